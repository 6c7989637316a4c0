package com.belnevan.ihk.user.model

/**
 * 地址组成部分
 */
data class AddressComponent(
    val long_name: String,
    val short_name: String,
    val types: List<String>
)

package com.belnevan.ihk.user.model

/**
 * 解析经纬度
 */
data class GecodeAddress(
    val results: List<Result>,
    val status: String
)

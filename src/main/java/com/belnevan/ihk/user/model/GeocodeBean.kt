package com.belnevan.ihk.user.model

/**
 * 获取地图上的位置
 */
data class GeocodeBean(
    val plus_code: PlusCode,
    val results: List<Result>,
    val status: String
)

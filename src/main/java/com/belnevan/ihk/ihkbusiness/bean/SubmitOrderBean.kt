package com.belnevan.ihk.ihkbusiness.bean

/**
 *   提交订单
 */
data class SubmitOrderBean(
    val businessId: Int,
    val cacheKey: String,
    val orderType: Int,
    val personCount: Int,
    val remark: String,
    val seatId: Int,
    val seatNo: String,
    val serviceAmount: Double,
    val tablewareCount: Int,
    val totalAmount: Double
)

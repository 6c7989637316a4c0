package com.belvazo.merchant.common.model.store

/**
 * 桌位二维码信息
 */
data class SeatDetail(
    val codeUrl: String,
    val seatCount: Int,
    val areaName: String,
    val seatName: String,
    val isExclusive: Boolean
)

/*
 * Immutable order push payload with value equality from the data class; only data may be null.
 */
package com.belnevan.jpush.model

data class OrderResult(
    val cacheKey: String,
    val ordBusNewOrder: String,
    val orderType: Int,
    val seatId: Long,
    val takeOutOrderId: Long,
    val operator: Int,
    val takeOutOrderStatus: Int,
    val scope: String,
    val data: String?
)

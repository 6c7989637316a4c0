/*
 * Plain immutable holder for an order's ids, type, status, seat, scope and data strings.
 */
package com.belnevan.jpush.model

data class JpushOrder(
    val ordBusNewOrder: String,
    val orderType: Int,
    val takeOutOrderId: Long,
    val takeOutOrderStatus: Int,
    val seatId: Long,
    val scope:String,
    val data:String
)

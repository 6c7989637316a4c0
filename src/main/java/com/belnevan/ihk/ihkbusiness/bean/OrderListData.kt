/*
 * Wraps an order-list reply: status fields around one OrderListDataResult payload.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class OrderListData(
    val code: Int,
    val message: String,
    val result: OrderListDataResult,
    val success: Boolean,
    val timestamp: Long
)

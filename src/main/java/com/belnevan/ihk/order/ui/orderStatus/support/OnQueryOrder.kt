/*
 * Declares two ways to load an order as a flow: by order id with an operate code, or by seat id
 * and order id with an optional change.
 */
package com.belnevan.ihk.order.ui.orderStatus.support

import com.belvazo.merchant.common.model.order.OrderInfo

import kotlinx.coroutines.flow.Flow

interface OnQueryOrder : OnOrder {
    /**
     * timeStamp defaults to the current time at each call.
     */
    fun onQueryOrderById(
        operate: Int,
        orderId: Long,
        timeStamp: Long = System.currentTimeMillis()
    ): Flow<OrderInfo>


    fun onQueryOrderBySeatId(
        seatId: Long,
        orderId: Long,
        change: Int? = null,
        timeStamp: Long = System.currentTimeMillis()
    ): Flow<OrderInfo>
}

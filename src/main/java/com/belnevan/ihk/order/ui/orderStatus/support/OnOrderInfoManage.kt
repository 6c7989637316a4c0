/*
 * Declares a holder for the current order that can be read directly or as nullable, or observed as
 * a flow, including its page status.
 */
package com.belnevan.ihk.order.ui.orderStatus.support

import com.belvazo.merchant.common.model.order.OrderInfo

import kotlinx.coroutines.flow.Flow

interface OnOrderInfoManage {
    fun page(): Flow<Int>
    fun query(): OrderInfo
    fun queryAsFlow(): Flow<OrderInfo>
    fun queryNullable(): OrderInfo?
    suspend fun update(value: OrderInfo? = null, page: Int? = null)
}

/*
 * Hands the order returned by query to block, then calls update.
 */
package com.belnevan.ihk.order.ui.orderStatus

import com.belvazo.merchant.common.model.order.OrderInfo

suspend fun OrderStatusViewModel.editOrderInfo(block: (OrderInfo) -> Unit) {
    block(query())
    update()
}

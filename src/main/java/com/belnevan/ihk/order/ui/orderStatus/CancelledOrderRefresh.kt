/*
 * After a cancellation, shows a toast, waits 750 ms, and then queries all orders using the
 * cancelled order's seat id and order id.
 */
package com.belnevan.ihk.order.ui.orderStatus

import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belnevan.mercer.core.R
import kotlinx.coroutines.delay

suspend fun OrderStatusViewModel.refreshAfterCancel(
    currentOrder: OrderInfo
) {
    showToast(R.string.order_current_order_has_been_cancelled)
    delay(750L)
    querySeatAllOrders(currentOrder.seatId, currentOrder.id)
}

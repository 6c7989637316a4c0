/*
 * Waits 750 ms, then reloads orders through querySeatAllOrders using the given order's seat and
 * id.
 */
package com.belnevan.ihk.order.ui.orderStatus

import com.belvazo.merchant.common.model.order.OrderInfo
import kotlinx.coroutines.delay

private suspend fun OrderStatusViewModel.payObserverOnChanged(currentOrder: OrderInfo) {
    delay(750)
    querySeatAllOrders(
        seatId = currentOrder.seatId,
        orderId = currentOrder.id
    )
}

/*
 * Waits 750 ms and posts the event data to the "hide" event bus channel. Only after that post does
 * it reload orders using the current order's seat and id.
 */
package com.belnevan.ihk.order.ui.orderStatus

import com.belvazo.merchant.common.model.order.OrderInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.model.EventOrderData

import kotlinx.coroutines.delay

private suspend fun OrderStatusViewModel.synchronousObserverOnChanged(
    data: EventOrderData,
    currentOrder: OrderInfo
) {
    delay(750)
    LiveEventBus.get<EventOrderData>("hide").post(
        data
    )
    querySeatAllOrders(
        seatId = currentOrder.seatId,
        orderId = currentOrder.id
    )
}

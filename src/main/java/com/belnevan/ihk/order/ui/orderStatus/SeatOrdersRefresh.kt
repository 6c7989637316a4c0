/*
 * Suspending helper that waits, then asks OrderStatusViewModel to re-query the orders for
 * currentOrder's seatId and id; call it from a coroutine.
 */
package com.belnevan.ihk.order.ui.orderStatus

import com.belvazo.merchant.common.model.order.OrderInfo
import kotlinx.coroutines.delay

internal suspend fun refreshSeatOrders(
    model: OrderStatusViewModel,
    currentOrder: OrderInfo
) {
    // 延迟 750ms 后重新拉取该座位的全部订单
    delay(750L)
    model.querySeatAllOrders(
        currentOrder.seatId,
        currentOrder.id
    )
}

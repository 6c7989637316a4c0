package com.belnevan.ihk.order.ui.orderStatus

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Long?>.emitSeatOrderId(
    orderId: Long
) = emit(
    // -1 is emitted as no order id
    orderId.let {
        // Only exactly -1 becomes null; 0 and other negatives pass through.
        if (it == -1L) {
            null
        } else {
            it
        }
    }
)

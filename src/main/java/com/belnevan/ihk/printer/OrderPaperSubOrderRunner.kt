/*
 * Wraps the order-paper failure path as a () -> Unit callback that launches it on the given scope.
 */
package com.belnevan.ihk.printer

import com.belvazo.merchant.common.model.order.OrderInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OrderPaperSubOrderRunner(
    private val scope: CoroutineScope,
    private val orderInfo: OrderInfo,
    private val isInvoice: Boolean
) : () -> Unit {
    override fun invoke() {
        // The coroutine belongs to scope, so cancelling that scope also cancels the fallback
        // print.
        scope.launch {
            OrderPaperSubOrderLaunch(orderInfo, isInvoice)()
        }
    }
}

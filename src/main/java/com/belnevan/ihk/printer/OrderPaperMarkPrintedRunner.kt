/*
 * Wraps the order mark-printed step as a () -> Unit success callback run in a coroutine on the
 * given scope.
 */
package com.belnevan.ihk.printer

import com.belvazo.merchant.common.model.order.OrderInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OrderPaperMarkPrintedRunner(
    private val scope: CoroutineScope,
    private val orderInfo: OrderInfo
) : () -> Unit {
    override fun invoke() {
        // launch returns at once, so the callback does not wait for the update.
        scope.launch {
            OrderPaperMarkPrinted(orderInfo)()
        }
    }
}

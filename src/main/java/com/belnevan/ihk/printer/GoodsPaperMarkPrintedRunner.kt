/*
 * Wraps the mark-printed step as a plain () -> Unit callback, so a non-suspending caller can start
 * it on the given scope.
 */
package com.belnevan.ihk.printer

import com.belvazo.merchant.common.model.order.OrderDetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GoodsPaperMarkPrintedRunner(
    private val scope: CoroutineScope,
    private val orderDetail: OrderDetail
) : () -> Unit {
    override fun invoke() {
        // launch returns at once, so the caller never waits for the status update to finish.
        scope.launch {
            GoodsPaperMarkPrinted(orderDetail)()
        }
    }
}

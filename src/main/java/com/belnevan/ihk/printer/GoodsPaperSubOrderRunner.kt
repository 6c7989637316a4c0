/*
 * Wraps the goods-paper failure path as a () -> Unit callback that starts it in a new coroutine on
 * the given scope.
 */
package com.belnevan.ihk.printer

import com.belvazo.merchant.common.model.order.OrderDetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GoodsPaperSubOrderRunner(
    private val scope: CoroutineScope,
    private val orderDetail: OrderDetail,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        // Each call launches a separate coroutine, so calling the callback twice resets the status
        // and prints twice.
        scope.launch {
            GoodsPaperSubOrderLaunch(orderDetail, index)()
        }
    }
}

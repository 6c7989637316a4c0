/*
 * Works like the done launcher, but each invocation launches the self-order job, so repeated calls
 * start independent coroutines in the captured scope.
 */
package com.belnevan.ihk.printer

import com.belvazo.merchant.common.model.order.OrderInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StickerPaperSelfOrderLauncher(
    private val scope: CoroutineScope,
    private val orderInfo: OrderInfo
) : () -> Unit {
    override fun invoke() {
        scope.launch { printStickerPaperSelfOrder(orderInfo) }
    }
}

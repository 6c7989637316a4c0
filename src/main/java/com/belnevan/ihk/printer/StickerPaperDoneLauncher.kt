/*
 * Turns the done callback into a plain function that launches the status update in the captured
 * scope and returns at once, without suspending the caller.
 */
package com.belnevan.ihk.printer

import com.belvazo.merchant.common.model.order.OrderInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StickerPaperDoneLauncher(
    private val scope: CoroutineScope,
    private val orderInfo: OrderInfo
) : () -> Unit {
    override fun invoke() {
        scope.launch { printStickerPaperDone(orderInfo) }
    }
}

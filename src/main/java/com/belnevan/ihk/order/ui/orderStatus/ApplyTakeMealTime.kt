/*
 * Sets the order's meal pickup time from a pair whose second value is the proposed time in
 * milliseconds. A time far ahead is replaced by the result of selectTimeIntercept; a near time
 * needs confirmTimeIntercept to return true. The chosen time is written through edit and then
 * passed to block.
 */
package com.belnevan.ihk.order.ui.orderStatus

import com.belnevan.mercer.core.throwable.exception.CancelException
import java.util.Date

suspend fun OrderStatusViewModel.applyTakeMealTime(
    pair: Pair<Long, Long>,
    confirmTimeIntercept: suspend () -> Boolean,
    block: (Long) -> Unit,
    selectTimeIntercept: suspend (Long) -> Long?
) {
    val currentTimeMillis = pair.second
    val nowTimeMillis = Date().time
    // Times more than 14 minutes ahead go through selection; nearer ones need confirmation
    if (nowTimeMillis + 14 * 60 * 1000 < currentTimeMillis) {
        val takeMealTime = selectTimeIntercept(currentTimeMillis)
            ?: throw CancelException()
        edit {
            takeFoodTime = takeMealTime
        }
        block(takeMealTime)
    } else {
        val result = confirmTimeIntercept()
        if (result) {
            edit {
                takeFoodTime = currentTimeMillis
            }
            block(currentTimeMillis)
        }
    }
}

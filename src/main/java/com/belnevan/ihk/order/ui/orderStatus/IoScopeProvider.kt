/*
 * Each invocation builds a new, unshared coroutine scope on the IO dispatcher.
 */
package com.belnevan.ihk.order.ui.orderStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

private object IoScopeProvider : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        return CoroutineScope(Dispatchers.IO)
    }
}

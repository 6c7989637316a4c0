/*
 * Shared no-argument callback whose invoke does nothing, for callers that require a function.
 */
package com.belnevan.ihk.order.ui.light

internal object EmptyRefreshCallback : Function0<Unit> {
    override fun invoke() {
        //空回调
    }
}

/*
 * Wraps a no-argument action as an AccUserBusinessVO? callback that ignores its argument and runs
 * the action.
 */
package com.belnevan.ihk.order.ui.light

import com.belnevan.mercer.authenticator.model.AccUserBusinessVO

internal class RefreshStoreDetailCallback(private val b: () -> Unit) : Function1<AccUserBusinessVO?, Unit> {
    override fun invoke(p1: AccUserBusinessVO?) = b()
}

/*
 * Callback contract for reacting to swipe-refresh, page-state, throwable and loading events on a
 * view binding.
 */
package com.belnevan.mercer.core.vm

import androidx.viewbinding.ViewBinding

interface OnExportEventHandler<VB : ViewBinding> {
    fun VB.handleSwipeRefreshEvent(
        value: Boolean
    )

    fun handlePageEvent(value: Page)

    fun handleThrowableEvent(throwable: Throwable)

    fun handleLoadEvent(value: Boolean)
}

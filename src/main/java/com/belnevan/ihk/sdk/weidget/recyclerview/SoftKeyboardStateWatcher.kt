/*
 * Global-layout listener that, on each layout pass, compares the root view's height with the
 * visible window frame and tells registered listeners once per keyboard open and once per close.
 */
package com.belnevan.ihk.sdk.weidget.recyclerview

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * 监听软键盘的弹出与收起：窗口可见区域比根视图矮出 100dp 以上视为键盘弹出
 */
class SoftKeyboardStateWatcher(private val view: View, context: Context) : ViewTreeObserver.OnGlobalLayoutListener {

    interface SoftKeyboardStateListener {
        fun onSoftKeyboardOpened(keyboardHeightInPx: Int)
        fun onSoftKeyboardClosed()
    }

    private val listeners = mutableListOf<SoftKeyboardStateListener>()
    /**
     * 100dp in pixels, e.g. 200px at density 2.0.
     */
    private val threshold = 100 * context.resources.displayMetrics.density
    private var opened = false

    init {
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val visible = Rect()
        view.getWindowVisibleDisplayFrame(visible)
        // Root 1920px and visible 1100px give 820px, above 200px, so the keyboard counts as open.
        val keyboardHeight = view.rootView.height - visible.height()
        // The opened flag limits callbacks to changes of state; a height exactly equal to the
        // threshold changes nothing.
        if (!opened && keyboardHeight > threshold) {
            opened = true
            listeners.forEach { it.onSoftKeyboardOpened(keyboardHeight) }
        } else if (opened && keyboardHeight < threshold) {
            opened = false
            listeners.forEach { it.onSoftKeyboardClosed() }
        }
    }

    /**
     * Listeners added while the keyboard is open get no opened call until it closes and opens
     * again.
     */
    fun addSoftKeyboardStateListener(listener: SoftKeyboardStateListener) {
        listeners.add(listener)
    }
}

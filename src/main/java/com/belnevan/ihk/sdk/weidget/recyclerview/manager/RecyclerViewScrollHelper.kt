/*
 * Starts a smooth scroll to an adapter position, aligning the target by the given snap mode on
 * both axes.
 */
package com.belnevan.ihk.sdk.weidget.recyclerview.manager

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewScrollHelper {

    /**
     * 平滑滚动到 position，snapMode 为 [LinearSmoothScroller.SNAP_TO_START]（-1）、
     * [LinearSmoothScroller.SNAP_TO_END]（1）或 [LinearSmoothScroller.SNAP_TO_ANY]（0）
     */
    @JvmStatic
    fun smoothScrollToPosition(recyclerView: RecyclerView, snapMode: Int, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun getVerticalSnapPreference() = snapMode
            override fun getHorizontalSnapPreference() = snapMode
        }
        // A RecyclerView with no layout manager ignores the request.
        scroller.targetPosition = position
        recyclerView.layoutManager?.startSmoothScroll(scroller)
    }
}

/*
 * Reserves blank space on all four sides of each RecyclerView item and draws nothing. Each side
 * comes from an optional function of (adapter position, item count). The result is truncated to
 * whole pixels, and a null result or a missing function gives 0.
 */
package com.belnevan.mercer.core.weidget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class SpaceDecoration (
    private val left: ((Int, Int) -> Number?)? = null,
    private val top: ((Int, Int) -> Number?)? = null,
    private val right: ((Int, Int) -> Number?)? = null,
    private val bottom: ((Int, Int) -> Number?)? = null,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.adapter == null) {
            return
        }
        val adapter = parent.adapter
        val itemCount = adapter?.itemCount ?: 0
        val currentPosition = parent.getChildAdapterPosition(view)
        // Unlike DirectionDecoration, every side is set here; currentPosition may be NO_POSITION
        // (-1).
        outRect.left = left?.invoke(currentPosition, itemCount)?.toInt() ?: 0
        outRect.top = top?.invoke(currentPosition, itemCount)?.toInt() ?: 0
        outRect.right = right?.invoke(currentPosition, itemCount)?.toInt() ?: 0
        outRect.bottom = bottom?.invoke(currentPosition, itemCount)?.toInt() ?: 0
    }

}

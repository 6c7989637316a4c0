/*
 * Adapts ItemTouchHelper to an OnTouchDirectionMove. The drag and swipe flags, the long-press
 * setting and the move handling are all delegated to it, and it hears when a drag or swipe gesture
 * ends.
 */
package com.belnevan.ihk.goods.ui

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * ItemTouchHelper callback that takes its flags from [move] and reports moves and the end of a
 * drag to it.
 */
class OnItemTouchHelperCallback(private val move: OnTouchDirectionMove) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(move.dragFlags(), move.swipeFlags())

    override fun isLongPressDragEnabled(): Boolean = move.isLongPressDragEnabled()

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = move.onItemMove(viewHolder, target)

    /**
     * Swipes produce no action here, even if swipeFlags enables them.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Called after the super call resets the view, so listeners see the final order once the
        // gesture ends.
        move.onTouchMoveComplete()
    }
}

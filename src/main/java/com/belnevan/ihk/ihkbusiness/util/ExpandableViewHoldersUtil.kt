/*
 * Fades the expandable part of list items in and out, while KeepOneH remembers the one open
 * adapter position so that opening another closes it, and bind restores each reused holder's state
 * without animation.
 */
package com.belnevan.ihk.ihkbusiness.util

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** Expands and collapses a part of a list item (its "expand view"), keeping at most one item open. */
object ExpandableViewHoldersUtil {

    interface Expandable {
        fun getExpandView(): View
    }

    fun openH(holder: RecyclerView.ViewHolder, expandView: View, animate: Boolean) {
        expandView.visibility = View.VISIBLE
        if (animate) expandView.animate().alpha(1f).start() else expandView.alpha = 1f
    }

    fun closeH(holder: RecyclerView.ViewHolder, expandView: View, animate: Boolean) {
        // GONE is set only after the fade ends; setting it at once would hide the view before the
        // fade was seen.
        if (animate) expandView.animate().alpha(0f).withEndAction { expandView.visibility = View.GONE }.start()
        else {
            expandView.alpha = 0f
            expandView.visibility = View.GONE
        }
    }

    fun rotateExpandIcon(icon: ImageView, from: Float, to: Float) {
        // The icon jumps to from first, so each call animates the full from-to turn whatever its
        // current rotation.
        icon.rotation = from
        icon.animate().rotation(to).start()
    }

    /** Keeps one item open: opening one closes the one that was open. */
    class KeepOneH<VH> where VH : RecyclerView.ViewHolder, VH : Expandable {
        /**
         * -1 means no item is open.
         */
        private var opened = -1
        private var openedHolder: VH? = null

        fun bind(holder: VH, pos: Int) {
            if (pos == opened) openH(holder, holder.getExpandView(), false)
            else closeH(holder, holder.getExpandView(), false)
        }

        fun toggle(holder: VH) {
            val pos = holder.layoutPosition
            if (opened == pos) {
                opened = -1
                openedHolder = null
                closeH(holder, holder.getExpandView(), true)
            } else {
                // The old holder is closed only while it still shows the open position; if it was
                // reused for another position, bind already closed it there.
                openedHolder?.takeIf { it.layoutPosition == opened }?.let { closeH(it, it.getExpandView(), true) }
                opened = pos
                openedHolder = holder
                openH(holder, holder.getExpandView(), true)
            }
        }
    }
}

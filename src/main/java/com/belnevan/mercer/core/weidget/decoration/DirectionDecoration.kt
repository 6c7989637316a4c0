/*
 * Separates RecyclerView items with solid-colour bars along one axis: getItemOffsets reserves a
 * gap beside each item, and onDraw fills those same gaps. Each side comes from an optional
 * function of (adapter position, item count). Its result is truncated to whole pixels, and a null
 * result or a missing function means 0. Only the two sides on the chosen axis are reserved and
 * filled; the other two functions only shorten the bars.
 */
package com.belnevan.mercer.core.weidget.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * [DirectionDecoration.horizontal]用来画横向布局的分割线，分割线在每个item的左右
 * [DirectionDecoration.vertical]用来画纵向布局的分割线，分割线在每个item的上下
 */
class DirectionDecoration private constructor(
    val borderColor: Int,
    val border: Number,
    private val direction:Int,
    private val left: ((Int,Int) -> Number?)? = null,
    private val top: ((Int,Int) -> Number?)? = null,
    private val right: ((Int,Int) -> Number?)? = null,
    private val bottom: ((Int,Int) -> Number?)? = null
    ) : RecyclerView.ItemDecoration() {

    /**
     * The constructor is private, so these codes are chosen only by the two factories below.
     */
    companion object {
        private const val HORIZONTAL = 0
        private const val VERTICAL = 1

        /**
         * Bars above and below items. Example: bottom = { pos, count -> if (pos < count - 1) 2
         * else null } with 5 items gives a 2px bar under positions 0 to 3 and none under position
         * 4.
         */
        fun vertical(
            color:Int,
            border: Number,
            left: ((Int, Int) -> Number?)? = null,
            top: ((Int, Int) -> Number?)? = null,
            right: ((Int, Int) -> Number?)? = null,
            bottom: ((Int, Int) -> Number?)? = null,
        ) = DirectionDecoration(color, border, VERTICAL,left,top,right,bottom)

        /**
         * Bars left and right of items; only this factory gives border a default.
         */
        fun horizontal(
            color:Int,
            border: Number = 0,
            left: ((Int, Int) -> Number?)? = null,
            top: ((Int, Int) -> Number?)? = null,
            right: ((Int, Int) -> Number?)? = null,
            bottom: ((Int, Int) -> Number?)? = null,
        ) = DirectionDecoration(color, border, HORIZONTAL,left,top,right,bottom)
    }

    /**
     * Created on first use, after borderColor and border are set; each bar is a filled rectangle
     * sized by the side functions.
     */
    private val paint by lazy {
        Paint().apply {
            strokeWidth = border.toFloat()
            color = borderColor
            style = Paint.Style.FILL
            isAntiAlias = true
            isDither = true
        }
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (parent.adapter == null) {
            return
        }
        val adapter = parent.adapter
        val itemCount = adapter?.itemCount ?: 0
        // Can be RecyclerView.NO_POSITION (-1) when the view has no current adapter position, and
        // the side functions receive that value unchanged.
        val currentPosition = parent.getChildAdapterPosition(view)
        // Only the sides on this axis are written; the other two keep the zero set by the super
        // call.
        if (direction == VERTICAL) {
            outRect.top = top?.invoke(currentPosition, itemCount)?.toInt() ?: 0
            outRect.bottom = bottom?.invoke(currentPosition, itemCount)?.toInt() ?: 0
        } else {
            outRect.left = left?.invoke(currentPosition, itemCount)?.toInt() ?: 0
            outRect.right = right?.invoke(currentPosition, itemCount)?.toInt() ?: 0
        }
    }


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (parent.adapter == null) {
            return
        }
        if (direction == VERTICAL)
            drawVertical(c, parent)
        else
            drawHorizontal(c, parent)
    }

    private fun drawHorizontal(c: Canvas, parent: RecyclerView) {
        val adapter = parent.adapter
        val itemCount = adapter?.itemCount ?: 0
        val childCount = parent.childCount
        // Returns before visiting any child when neither side function exists.
        if (left == null && right == null) {
            return
        }
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val currentPosition = parent.getChildAdapterPosition(child)
            // These widths repeat the getItemOffsets calculation, so ll covers the gap just left
            // of child.left and rl the gap just right of child.right.
            val ll = left?.invoke(currentPosition, itemCount)?.toInt() ?: 0
            val rl = right?.invoke(currentPosition, itemCount)?.toInt() ?: 0
            if (ll == 0 && rl == 0) {
                continue
            }
            // The top and bottom functions inset the bar; a child from y 0 to 100 with top 10 and
            // bottom 10 gets a bar from y 10 to 90.
            val t = child.top + (top?.invoke(currentPosition, itemCount)?.toInt() ?: 0)
            val b = child.bottom - (bottom?.invoke(currentPosition, itemCount)?.toInt() ?: 0)
            // draw left
            c.drawRect(
                Rect(child.left - ll, t, child.left, b), paint
            )
            // draw right
            c.drawRect(
                Rect(child.right, t, child.right + rl, b), paint
            )
        }
    }

    private fun drawVertical(c: Canvas, parent: RecyclerView) {
        val adapter = parent.adapter
        val itemCount = adapter?.itemCount ?: 0
        val childCount = parent.childCount
        if (top == null && bottom == null) {
            return
        }
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val currentPosition = parent.getChildAdapterPosition(child)
            // Unlike drawHorizontal, each side below is drawn only when its own width is nonzero.
            val tl = top?.invoke(currentPosition, itemCount)?.toInt() ?: 0
            val bl = bottom?.invoke(currentPosition, itemCount)?.toInt() ?: 0
            if (tl == 0 && bl == 0) {
                continue
            }
            // Left and right inset the bar horizontally, as top and bottom do in drawHorizontal.
            val l = child.left + (left?.invoke(currentPosition, itemCount)?.toInt() ?: 0)
            val r = child.right - (right?.invoke(currentPosition, itemCount)?.toInt() ?: 0)
            // draw top
            if (tl != 0) {
                c.drawRect(
                    Rect(l, child.top - tl, r, child.top), paint
                )
            }
            // draw bottom
            if (bl != 0) {
                c.drawRect(
                    Rect(l, child.bottom, r, child.bottom + bl), paint
                )
            }
        }
    }
}

package com.belnevan.mercer.core.extension

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.weidget.decoration.SpaceDecoration

/**
 * A vertical list; with [margin] the items after the first keep a gap above them.
 */
fun RecyclerView.initVertical(context: Context = this.context, adapter: RecyclerView.Adapter<*>, margin: Boolean = true) {
    layoutManager = LinearLayoutManager(context)
    if (margin) addItemDecoration(SpaceDecoration(top = { position, _ -> if (position > 0) resources.getDimension(R.dimen.dp_8) else 0 }))
    this.adapter = adapter
}

/**
 * A horizontal list; [offsets] sets each item's offsets.
 */
fun RecyclerView.initHorizontal(
    context: Context,
    adapter: RecyclerView.Adapter<*>,
    showHorizontalDivider: Boolean = true,
    offsets: ((Rect, View, RecyclerView, RecyclerView.State) -> Unit)? = null,
) {
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    if (showHorizontalDivider) addItemDecoration(DividerItemDecoration(context, RecyclerView.HORIZONTAL))
    offsets?.let {
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) =
                it(outRect, view, parent, state)
        })
    }
    this.adapter = adapter
}

/**
 * A grid of [spanCount] columns; [spanSize] gives the columns the item at a position takes.
 */
fun RecyclerView.initGrid(context: Context, adapter: RecyclerView.Adapter<*>, spanCount: Int, spanSize: ((Int) -> Int)? = null) {
    layoutManager = GridLayoutManager(context, spanCount).apply {
        spanSize?.let { spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() { override fun getSpanSize(position: Int) = it(position) } }
    }
    this.adapter = adapter
}

fun ViewPager2.initViewPager(adapter: RecyclerView.Adapter<*>, offscreenLimit: Int, defaultItem: Int = 0) {
    this.adapter = adapter
    offscreenPageLimit = offscreenLimit
    setCurrentItem(defaultItem, false)
}

/**
 * Scrolls so that [position] stands [offset] pixels from the top.
 */
fun RecyclerView.scrollToPositionOffset(position: Int, offset: Int = 0) {
    (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, offset) ?: scrollToPosition(position)
}

/**
 * Runs [loadMore] when a load-more is under way, else [refresh].
 */
fun SmartRefreshLayout.refresh(refresh: () -> Unit, loadMore: () -> Unit) = if (state.isFooter) loadMore() else refresh()

fun SmartRefreshLayout.stopRefresh() {
    finishRefresh()
    finishLoadMore()
}

fun ImageView.tint(@DrawableRes res: Int, @ColorRes color: Int) {
    val drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, res) ?: return).mutate()
    DrawableCompat.setTint(drawable, ContextCompat.getColor(context, color))
    setImageDrawable(drawable)
}

/**
 * A blank footer, so the last item can scroll clear of what covers the list's bottom.
 */
fun BaseQuickAdapter<*, *>.addFooterEmptyView(context: Context) {
    addFooterView(View(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelSize(R.dimen.dp_20))
    })
}

/**
 * Joins the steps of the audit progress with a line, the steps up to [auditStatus] highlighted.
 */
fun RecyclerView.informationDecoration(auditStatus: Int) {
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        val paint = Paint().apply { strokeWidth = resources.getDimension(R.dimen.dp_2) }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val lineY = resources.getDimension(R.dimen.dp_29)
            val startX = resources.getDimension(R.dimen.dp_60)
            val endX = resources.getDimension(R.dimen.dp_8)
            for (i in 0 until parent.childCount - 1) {
                paint.color = ContextCompat.getColor(context, if (auditStatus >= i + 1) R.color.ffee1c22 else R.color.fffeeaea)
                c.drawLine(
                    parent.getChildAt(i).left + startX + endX, lineY,
                    parent.getChildAt(i + 1).left + startX - endX, lineY, paint
                )
            }
        }
    })
}

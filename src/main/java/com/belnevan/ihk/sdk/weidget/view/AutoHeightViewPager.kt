/*
 * A ViewPager whose height follows one registered page. onMeasure measures the page stored for
 * index current with an unbounded height, then forces the pager to exactly that height. Pages must
 * be registered by position through setObjectForPosition. resetHeight switches current and copies
 * the last measured height into the layout params.
 */
package com.belnevan.ihk.sdk.weidget.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

class AutoHeightViewPager : ViewPager {
    /**
     * This starts at 0, so the pager measures with zero height until a registered page has been
     * measured.
     */
    private var childHeight = 0
    private var current = 0
    private val scroll = true
    private val mChildrenViews = HashMap<Int, View>()

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Map size is used as the bound, so keys are expected to run from 0 to size minus 1; with
        // three pages, current 3 skips measuring and keeps the old height.
        if (mChildrenViews.size > current) {
            val child = mChildrenViews[current]
            child?.measure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            // A missing page keeps the previous height.
            childHeight = child?.measuredHeight ?: childHeight
        }
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY)
        )
    }

    fun resetHeight(current: Int) {
        this.current = current
        if (mChildrenViews.size > current) {
            var layoutParams = this.layoutParams
            if (layoutParams == null) {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    childHeight
                )
            } else {
                // This uses childHeight from the latest measure pass; the new current page's own
                // height is picked up by the next onMeasure.
                layoutParams.height = childHeight
            }
            this.layoutParams = layoutParams
        }
    }

    fun setObjectForPosition(view: View, position: Int) {
        mChildrenViews[position] = view
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (!scroll) true else super.onTouchEvent(ev)
    }
}

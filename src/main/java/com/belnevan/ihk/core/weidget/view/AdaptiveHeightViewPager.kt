/*
 * Sizes a ViewPager to the tallest of its current children instead of the height its parent
 * imposes.
 */
package com.belnevan.ihk.core.weidget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class AdaptiveHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val childCount = childCount
        
        var maxHeight = 0
        
        for(i in 0 until childCount){
            val childView = getChildAt(i)
            childView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val height = childView.measuredHeight
            if(height > maxHeight) maxHeight = height
        }
        
        // The tallest child becomes an exact height, e.g. children measuring 120 and 300 px give
        // 300; with no children the pager measures 0 tall.
        val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
    }
}

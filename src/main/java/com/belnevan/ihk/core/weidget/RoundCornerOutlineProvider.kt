/*
 * Supplies an outline that is a rounded rectangle covering the view's full current width and
 * height, so clipping to it rounds all four corners by radius.
 */
package com.belnevan.ihk.core.weidget

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * 圆角轮廓，配合 clipToOutline 把视图裁成 radius 圆角
 */
class RoundCornerOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}

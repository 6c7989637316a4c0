/*
 * Smooth scroller that ends a vertical scroll with the target item aligned to the list's top edge.
 */
package com.belnevan.ihk.core.weidget

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller(ctx: Context) : LinearSmoothScroller(ctx) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

}

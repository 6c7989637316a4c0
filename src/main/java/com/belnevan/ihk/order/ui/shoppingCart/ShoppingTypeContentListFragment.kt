package com.belnevan.ihk.order.ui.shoppingCart

import android.graphics.Paint

private fun Paint.baseline(): Float {
    val metrics = fontMetrics
    val top = metrics.ascent
    val bottom = metrics.descent
    // Ascent is negative: ascent -20, descent 5 gives 12.5 - 5 = 7.5.
    return (bottom - top) / 2 - bottom
}

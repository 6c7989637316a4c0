/*
 * Strikes through a TextView's text, leaving only anti-aliasing as its other paint flag.
 */
package com.belnevan.ihk.order.ui.light.support.impl

import android.graphics.Paint
import android.widget.TextView

fun TextView.strikeThroughTextFlag() {
    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
}

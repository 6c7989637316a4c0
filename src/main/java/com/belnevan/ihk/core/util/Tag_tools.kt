/*
 * Stores an on/off integer in a view tag and shows the matching open or closed image; any non-zero
 * value counts as on, and null values or absent tags read as 0.
 */
package com.belnevan.ihk.core.util

import android.view.View
import android.widget.ImageView
import com.belnevan.mercer.core.R

fun ImageView.renderStatus(
    value: Int?,
    tagId: Int = R.id.view_tag,
    open: Int = R.mipmap.bg_btn_opend,
    close: Int = R.mipmap.bg_btn_closed
) {
    val state = value ?: 0
    setImageResource(if (state.convert()) open else close)
    tag(state, tagId)
}

fun View.tag(value: Int, tagId: Int = R.id.view_tag) {
    setTag(tagId, value)
}

fun View.tag(tagId: Int = R.id.view_tag) = getTag(tagId)?.toString()?.toInt() ?: 0
private fun Int.convert(): Boolean = this != 0

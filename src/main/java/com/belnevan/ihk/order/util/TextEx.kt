/*
 * Appends text to a SpannableStringBuilder, colouring it only when a color is given, and returns
 * the builder so calls can chain.
 */
package com.belnevan.ihk.order.util

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

fun SpannableStringBuilder.add(text: String, color: Int? = null): SpannableStringBuilder {

    return if (color != null) {
        val spannable = SpannableString(text)
        // The span covers the whole text, for example 0 to 5 for "Total", and EXCLUSIVE_EXCLUSIVE
        // leaves text inserted at either edge uncoloured.
        spannable.setSpan(ForegroundColorSpan(color), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        append(spannable)
    } else {
        append(text)
    }
}

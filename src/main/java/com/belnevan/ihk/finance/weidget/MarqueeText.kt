/*
 * Shows a single text view whose text scrolls as a marquee indefinitely, without the view needing
 * real focus.
 */
package com.belnevan.ihk.finance.weidget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class MarqueeText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(
    context,
    attrs,
) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // A value of -1 repeats the marquee forever.
        marqueeRepeatLimit = -1
    }

    /**
     * A marquee only animates while the view reports focus, so this always returns true.
     */
    override fun isFocused() = true
}

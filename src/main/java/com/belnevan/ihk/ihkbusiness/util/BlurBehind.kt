package com.belnevan.ihk.ihkbusiness.util

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import androidx.core.graphics.ColorUtils

/**
 * Dims what lies behind a dialog-like activity: its window background becomes the filter colour
 * at the given alpha.
 */
class BlurBehind private constructor() {
    private var alpha = 100
    private var filterColor = 0

    companion object {
        private val blurBehind by lazy { BlurBehind() }

        fun getInstance() = blurBehind
    }

    fun withAlpha(alpha: Int) = apply { this.alpha = alpha }

    fun withFilterColor(color: Int) = apply { filterColor = color }

    fun setBackground(activity: Activity) {
        activity.window.setBackgroundDrawable(ColorDrawable(ColorUtils.setAlphaComponent(filterColor, alpha)))
    }
}

/*
 * Image view drawn inside a rounded-corner outline whose radius is the dp_4 dimension.
 */
package com.belnevan.ihk.sdk.weidget.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.belnevan.ihk.core.weidget.RoundCornerOutlineProvider
import com.belnevan.ihk.sdk.R

/**
 * 圆角图片
 */
class RadiusImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        outlineProvider = RoundCornerOutlineProvider(resources.getDimension(R.dimen.dp_4))
        // Without clipping the outline would shape only the shadow, not the image.
        clipToOutline = true
    }
}

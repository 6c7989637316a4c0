/*
 * Clips an image view to the oval inscribed in its bounds, a circle when the view is square.
 */
package com.belnevan.ihk.ihkbusiness.view

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/** An image view clipped to a circle (the side menu's head image). */
class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) = outline.setOval(0, 0, view.width, view.height)
        }
        // Without this the outline only shapes shadows; this is what clips the drawing to the
        // oval.
        clipToOutline = true
    }
}

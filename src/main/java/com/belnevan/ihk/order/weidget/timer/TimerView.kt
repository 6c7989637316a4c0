/*
 * Text view that subscribes to TimerScheduler ticks while attached to a window with allowTiming
 * true. It unsubscribes on detach or when allowTiming is set to false. Setting allowTiming to true
 * registers at once, even before the view is attached.
 */
package com.belnevan.ihk.order.weidget.timer

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Prevents registering twice when the attach callback and the allowTiming setter both fire.
     */
    private var isAddedListener: Boolean = false

    var startTime: Long? = null

    var allowTiming: Boolean = true
        set(value) {
            field = value
            if (value) addListener() else removeListener()
        }

    private fun addListener() {
        if (allowTiming && !isAddedListener) {
            // Each ::onUpdate is a new bound reference. Removal works because bound references to
            // the same function on the same receiver are equal.
            TimerScheduler.addListener(::onUpdate)
            isAddedListener = true
        }
    }

    private fun removeListener() {
        if (isAddedListener) {
            // If this was the last listener, the scheduler stops for all users until start is
            // called again.
            TimerScheduler.removeListener(::onUpdate)
            isAddedListener = false
        }
    }

    // Ticks are received but the displayed text is not refreshed.
    internal fun onUpdate(currentTime: Long) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addListener()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeListener()
    }
}

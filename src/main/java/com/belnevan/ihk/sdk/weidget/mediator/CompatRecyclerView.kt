/*
 * Extends RecyclerView to run an optional callback each time a touch gesture starts, before normal
 * dispatch handles the event.
 */
package com.belnevan.ihk.sdk.weidget.mediator

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that notifies a listener on every ACTION_DOWN before dispatching the touch event.
 */
class CompatRecyclerView : RecyclerView {
    private var onDispatch: (() -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN triggers the callback, so it fires once per gesture rather than on
        // moves or ups; a null event skips it but is still passed to super.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            onDispatch?.invoke()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Passing null removes the callback.
     */
    fun setOnDispatchTouchEventListener(onDispatch: (() -> Unit)?) {
        this.onDispatch = onDispatch
    }
}

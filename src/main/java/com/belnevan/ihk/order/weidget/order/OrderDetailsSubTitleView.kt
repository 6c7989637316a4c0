/*
 * A compound header view that inflates its layout into itself and keeps references to its
 * subtitle, time and state text views. In XML, a styled attribute can preset the subtitle. The
 * setters replace the texts directly. The state setter also hides the state background while the
 * state text is empty.
 */
package com.belnevan.ihk.order.weidget.order

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.belnevan.ihk.order.R

class OrderDetailsSubTitleView : ConstraintLayout {

    val tvSubTitle: TextView
    val tvTime: TextView
    val tvState: TextView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // Because attachToRoot is true, the children go into this layout, and the call returns
        // this layout itself.
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.order_details_sub_title, this, true
        )
        tvSubTitle = rootView.findViewById(R.id.tv_sub_title)
        tvTime = rootView.findViewById(R.id.tv_time)
        tvState = rootView.findViewById(R.id.tv_state)
        // attrs is null when the view is built from code. In that case the subtitle keeps whatever
        // text the layout gives it.
        attrs?.let {
            val attr =
                context.obtainStyledAttributes(it, R.styleable.OrderDetailsSubTitleView)
            tvSubTitle.text =
                attr.getString(R.styleable.OrderDetailsSubTitleView_order_sub_title)
            // The TypedArray is recycled straight after reading the one string it is needed for.
            attr.recycle()
        }
    }

    fun setTitle(title: String) {
        tvSubTitle.text = title
    }

    fun setTime(time: String) {
        tvTime.text = time
    }

    fun setState(state: String) {
        tvState.text = state
        // An empty state gets a transparent tint, so no empty badge shows. Any other text clears
        // the tint, and the background drawable's own colours come back.
        if (state.isEmpty()) {
            tvState.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        } else {
            tvState.backgroundTintList = null
        }
    }

    /**
     * Sets the time first and then the state, through the same setters.
     */
    fun setTimeAndState(time: String, state: String) {
        setTime(time)
        setState(state)
    }
}

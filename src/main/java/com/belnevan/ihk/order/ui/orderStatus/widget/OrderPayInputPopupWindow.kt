/*
 * Shows a full-width numeric payment keyboard as a popup that slides in at the bottom of the
 * anchor's window. Each key tap is passed to the caller's block as a PayKeyEvent. Callers build it
 * through the companion invoke, and init then wires all click listeners. The onShow and onDismiss
 * member functions run the caller's matching callback before showing or dismissing the popup.
 */
package com.belnevan.ihk.order.ui.orderStatus.widget

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderPopupwindowPayOrderKeyboardBinding

/**
 * Private, so callers get the inflated binding and the computed height only through the companion
 * invoke.
 */
class OrderPayInputPopupWindow private constructor(
    binding: OrderPopupwindowPayOrderKeyboardBinding,
    w: Int,
    h: Int,
    private val anchorView: View,
    private val onShow: () -> Unit,
    private val onDismiss: () -> Unit,
    private val block: (PayKeyEvent) -> Unit
) : PopupWindow(binding.root, w, h) {

    /**
     * Maps the digit, point and delete keys to their events. Tapping one of these only forwards
     * its event and leaves the keyboard open.
     */
    private val keyEventCommons by lazy {
        mapOf(
            R.id.tv_code_0 to PayKeyEvent.KEY_EVENT_0,
            R.id.tv_code_1 to PayKeyEvent.KEY_EVENT_1,
            R.id.tv_code_2 to PayKeyEvent.KEY_EVENT_2,
            R.id.tv_code_3 to PayKeyEvent.KEY_EVENT_3,
            R.id.tv_code_4 to PayKeyEvent.KEY_EVENT_4,
            R.id.tv_code_5 to PayKeyEvent.KEY_EVENT_5,
            R.id.tv_code_6 to PayKeyEvent.KEY_EVENT_6,
            R.id.tv_code_7 to PayKeyEvent.KEY_EVENT_7,
            R.id.tv_code_8 to PayKeyEvent.KEY_EVENT_8,
            R.id.tv_code_9 to PayKeyEvent.KEY_EVENT_9,
            R.id.tv_code_point to PayKeyEvent.KEY_EVENT_POINT,
            R.id.tv_code_delete to PayKeyEvent.KEY_EVENT_DELETE
        )
    }

    /**
     * Maps the fixed-amount shortcut keys to their events. These events replace the whole input
     * instead of appending to it.
     */
    private val keyEventUnits by lazy {
        mapOf(
            R.id.tv_unit_20 to PayKeyEvent.KEY_EVENT_20,
            R.id.tv_unit_50 to PayKeyEvent.KEY_EVENT_50,
            R.id.tv_unit_100 to PayKeyEvent.KEY_EVENT_100,
            R.id.tv_unit_500 to PayKeyEvent.KEY_EVENT_500,
            R.id.tv_unit_1000 to PayKeyEvent.KEY_EVENT_1000
        )
    }

    init {
        animationStyle = R.style.bottom_slide
        // Both lazy maps are first read here, so they are built during init, before any tap can
        // happen.
        keyEventCommons.forEach { (id, keyEvent) ->
            binding.root.findViewById<View>(id).setOnClickListener {
                block(keyEvent)
            }
        }
        // Amount shortcuts close the keyboard before reporting the value
        keyEventUnits.forEach { (id, keyEvent) ->
            binding.root.findViewById<View>(id).setOnClickListener {
                // This calls the member onDismiss, not the property, so the caller's callback runs
                // and the popup closes before block receives the amount.
                onDismiss()
                block(keyEvent)
            }
        }
        // The go key only closes the keyboard and sends no PayKeyEvent.
        binding.tvCodeGo.setOnClickListener {
            onDismiss()
        }
    }


    /**
     * Passing false shows the popup and passing true dismisses it, after the outside-touchable
     * flag is stored.
     */
    fun refreshKeyboardOutSideTouchable(isTouchable: Boolean) {
        isOutsideTouchable = isTouchable
        if (!isOutsideTouchable) {
            Log.d("TAG", "执行show")
            onShow()
        } else {
            Log.d("TAG", "执行dismiss")
            onDismiss()
        }
    }

    fun onShow() {
        // The explicit invoke is needed because a bare onShow() here would resolve to this member
        // function and recurse without end.
        onShow.invoke()
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0)
    }

    fun onDismiss() {
        // The callback runs before dismiss(), so the caller is notified while the popup is still
        // on screen.
        onDismiss.invoke()
        dismiss()
    }

    companion object {
        operator fun invoke(
            ctx: Context,
            anchorView: View, onShow: () -> Unit,
            onDismiss: () -> Unit,
            block: (PayKeyEvent) -> Unit
        ): OrderPayInputPopupWindow {
            // The height comes from a dimen resource, and toInt truncates the Float pixel value.
            // The width is MATCH_PARENT.
            val height = ctx.resources.getDimension(R.dimen.dp_293).toInt()
            val binding = OrderPopupwindowPayOrderKeyboardBinding.inflate(
                LayoutInflater.from(ctx), null, false
            )
            return OrderPayInputPopupWindow(
                binding,
                ViewGroup.LayoutParams.MATCH_PARENT,
                height,
                anchorView,
                onShow,
                onDismiss,
                block
            )
        }
    }
}

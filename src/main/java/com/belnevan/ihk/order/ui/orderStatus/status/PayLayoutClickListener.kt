/*
 * Opens the fragment's pay-method layout on click. Clicks within duration milliseconds of the last
 * accepted one on target are dropped.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import android.view.View
import com.belnevan.mercer.core.extension.lastClickTime

/**
 * 弹出支付方式布局点击监听器
 */
internal class PayLayoutClickListener(
    private val target: View,
    private val duration: Long,
    private val fragment: PaymentStatusFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // Strict comparison: a click exactly duration ms after the last one is ignored.
        if (now - target.lastClickTime > duration) {
            target.lastClickTime = now
            fragment.popupPayLayout()
        }
    }
}

/*
 * Triggers the view model's cashBox on click. A click is dropped if it comes within duration
 * milliseconds of the last accepted click on target.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import android.view.View
import com.belnevan.mercer.core.extension.lastClickTime

/**
 * 弹钱箱点击监听器
 */
internal class CashBoxClickListener2(
    private val target: View,
    private val duration: Long,
    private val fragment: PaymentStatusFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // Strict comparison: with duration 1000, a click 1000 ms later is ignored and one at 1001
        // ms runs.
        if (now - target.lastClickTime > duration) {
            target.lastClickTime = now
            fragment.viewModel().cashBox()
        }
    }
}

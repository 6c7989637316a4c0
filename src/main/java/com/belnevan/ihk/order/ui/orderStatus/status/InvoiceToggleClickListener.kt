/*
 * Calls fragment.toggleInvoice with the binding captured when the listener was built. Clicks
 * within duration milliseconds of the last accepted click on target are ignored.
 */
package com.belnevan.ihk.order.ui.orderStatus.status

import android.view.View
import com.belnevan.ihk.order.databinding.OrderFragmentPaymentStatusBinding
import com.belnevan.mercer.core.extension.lastClickTime

/**
 * 电子发票切换按钮点击监听器
 */
internal class InvoiceToggleClickListener(
    private val target: View,
    private val duration: Long,
    private val fragment: PaymentStatusFragment,
    private val binding: OrderFragmentPaymentStatusBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = System.currentTimeMillis()
        // The window is measured on target, not on the view passed to onClick, so both can differ.
        if (now - target.lastClickTime > duration) {
            target.lastClickTime = now
            fragment.toggleInvoice(binding)
        }
    }
}

/*
 * Shows a BottomTipsDialogFragment built from the order_invoice and order_invoice_hint strings,
 * throttled per singleClickView. Each accepted click builds a new dialog instance and resolves the
 * strings through the activity at that moment.
 */
package com.belnevan.ihk.order.ui.orderParticulars

import android.view.View
import com.belnevan.ihk.core.weidget.dialog.BottomTipsDialogFragment
import com.belnevan.ihk.order.R
import com.belnevan.mercer.core.extension.lastClickTime

class InvoiceTipsClickListener(private val singleClickView: View, private val duration: Long, private val activity: OrderListParticulars2Activity) : View.OnClickListener
{
    override fun onClick(v: View)
    {
        val timeInMillis = System.currentTimeMillis()
        if (timeInMillis - singleClickView.lastClickTime > duration)
        {
            singleClickView.lastClickTime = timeInMillis
            BottomTipsDialogFragment(activity.string(R.string.order_invoice), activity.string(R.string.order_invoice_hint)).onShow(activity.requireSupportFragmentManager())
        }
    }
}

/*
 * Forwards a click to activity.openInvoice(). A click within duration milliseconds of the last
 * accepted one on singleClickView does nothing.
 */
package com.belnevan.ihk.order.ui.orderParticulars

import android.view.View
import com.belnevan.mercer.core.extension.lastClickTime

class OpenInvoiceClickListener(private val singleClickView: View, private val duration: Long, private val activity: OrderListParticulars2Activity) : View.OnClickListener
{
    override fun onClick(v: View)
    {
        val timeInMillis = System.currentTimeMillis()
        if (timeInMillis - singleClickView.lastClickTime > duration)
        {
            singleClickView.lastClickTime = timeInMillis
            activity.openInvoice()
        }
    }
}

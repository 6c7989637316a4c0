/*
 * Prints the same throttled order receipt as HistoryOrderPrintAltClickListener, but passes true as
 * the third argument to IhkPrint.printOrderPaper.
 */
package com.belnevan.ihk.order.ui.orderParticulars

import android.view.View
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.order.convert
import com.belnevan.ihk.printer.IhkPrint
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.util.storeMessage

class HistoryOrderPrintClickListener(private val singleClickView: View, private val duration: Long, private val orderDetail: OrderDetail) : View.OnClickListener
{
    override fun onClick(v: View)
    {
        val timeInMillis = System.currentTimeMillis()
        if (timeInMillis - singleClickView.lastClickTime > duration)
        {
            // The timestamp moves only when a click passes, so rejected taps do not lengthen the
            // waiting window, and a burst of taps yields one print.
            singleClickView.lastClickTime = timeInMillis
            IhkPrint.printOrderPaper(orderDetail.convert(), storeMessage(), true)
        }
    }
}

/*
 * Prints the bound order's paper receipt on click, converting the OrderDetail and passing
 * storeMessage() with false as the third argument. Clicks are throttled through the lastClickTime
 * kept on singleClickView, which need not be the clicked view.
 */
package com.belnevan.ihk.order.ui.orderParticulars

import android.view.View
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.order.convert
import com.belnevan.ihk.printer.IhkPrint
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.util.storeMessage

class HistoryOrderPrintAltClickListener(private val singleClickView: View, private val duration: Long, private val orderDetail: OrderDetail) : View.OnClickListener
{
    override fun onClick(v: View)
    {
        val timeInMillis = System.currentTimeMillis()
        // The check is strictly greater-than: with duration 1000 and a last click at 5000, a click
        // at 6000 is ignored and one at 6001 prints.
        if (timeInMillis - singleClickView.lastClickTime > duration)
        {
            singleClickView.lastClickTime = timeInMillis
            IhkPrint.printOrderPaper(orderDetail.convert(), storeMessage(), false)
        }
    }
}

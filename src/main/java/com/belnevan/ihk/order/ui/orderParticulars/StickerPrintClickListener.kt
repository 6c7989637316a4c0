/*
 * Prints a sticker for the order the view model currently holds, throttled per singleClickView.
 * Unlike the history print listeners, the detail is fetched at click time rather than bound at
 * construction.
 */
package com.belnevan.ihk.order.ui.orderParticulars

import android.view.View
import com.belvazo.merchant.common.model.order.convert
import com.belnevan.ihk.printer.IhkPrint
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.util.storeMessage

class StickerPrintClickListener(private val singleClickView: View, private val duration: Long, private val activity: OrderListParticulars2Activity) : View.OnClickListener
{
    override fun onClick(v: View)
    {
        val timeInMillis = System.currentTimeMillis()
        if (timeInMillis - singleClickView.lastClickTime > duration)
        {
            singleClickView.lastClickTime = timeInMillis
            val detailData = activity.viewModel().orderInfo()
            // When no order info is loaded yet, the click prints nothing but still counts toward
            // the throttle window.
            if (detailData != null)
            {
                IhkPrint.printStickerPaper(detailData.convert(), storeMessage())
            }
        }
    }
}

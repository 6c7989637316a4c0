/*
 * Requests a shipping refund for the activity's order on a throttled click, checking hasRefund()
 * first. The view model receives a RefundShippingAction that reloads the detail.
 */
package com.belnevan.ihk.order.ui.orderParticulars

import android.view.View
import com.belvazo.merchant.common.ext.hasRefund
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.order.R
import com.belnevan.mercer.core.extension.lastClickTime

class RefundShippingClickListener(private val singleClickView: View, private val duration: Long, private val activity: OrderListParticulars2Activity) : View.OnClickListener
{
    override fun onClick(v: View)
    {
        val timeInMillis = System.currentTimeMillis()
        if (timeInMillis - singleClickView.lastClickTime > duration)
        {
            singleClickView.lastClickTime = timeInMillis
            // The timestamp is already set at this point, so a denied tap still blocks further
            // taps for duration milliseconds.
            if (!hasRefund())
            {
                showToast(R.string.order_not_permission)
                return
            }

            val viewModel = activity.viewModel()
            viewModel.refundShipping(activity.orderId, RefundShippingAction(activity))
        }

    }
}

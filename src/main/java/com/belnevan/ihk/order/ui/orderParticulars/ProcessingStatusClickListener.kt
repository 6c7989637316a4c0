/*
 * Sends a throttled click to the activity method matching activity.orderType, passing the order
 * detail bound at construction.
 */
package com.belnevan.ihk.order.ui.orderParticulars

import android.view.View
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belnevan.mercer.core.extension.lastClickTime

class ProcessingStatusClickListener(
    private val singleClickView: View,
    private val duration: Long,
    private val activity: OrderListParticulars2Activity,
    private val orderDetail: OrderDetail
) : View.OnClickListener
{
    override fun onClick(v: View)
    {
        val timeInMillis = System.currentTimeMillis()
        if (timeInMillis - singleClickView.lastClickTime > duration)
        {
            singleClickView.lastClickTime = timeInMillis
            // orderType 0 calls newOrderConfirmClick, 1 calls confirmDingOut and 2 calls
            // confirmDelivery. Any other value does nothing, yet the click timestamp above has
            // already been recorded.
            when (activity.orderType)
            {
                0 -> activity.newOrderConfirmClick(orderDetail)
                1 -> activity.confirmDingOut(orderDetail)
                2 -> activity.confirmDelivery(orderDetail)
            }
        }
    }
}

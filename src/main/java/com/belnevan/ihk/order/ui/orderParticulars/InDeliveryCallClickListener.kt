/*
 * Dials the activity's partnerPhone through callPhoneNo, throttled by the lastClickTime on
 * singleClickView. partnerPhone is read at click time, not when the listener is built.
 */
package com.belnevan.ihk.order.ui.orderParticulars

import android.view.View
import com.belnevan.mercer.core.extension.callPhoneNo
import com.belnevan.mercer.core.extension.lastClickTime

class InDeliveryCallClickListener(private val singleClickView: View, private val duration: Long, private val activity: OrderListParticulars2Activity) : View.OnClickListener
{
    override fun onClick(v: View)
    {
        val timeInMillis = System.currentTimeMillis()
        if (timeInMillis - singleClickView.lastClickTime > duration)
        {
            singleClickView.lastClickTime = timeInMillis
            callPhoneNo(activity, activity.partnerPhone)
        }
    }
}

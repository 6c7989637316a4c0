/*
 * Posts the refresh_take_out_order_list event and then finishes the activity, the same steps as
 * CancelOrderSuccessAction.
 */
package com.belnevan.ihk.order.ui.orderParticulars

import com.belvazo.merchant.common.ext.postUnit

class NewOrderChangeBackAction(private val activity: OrderListParticulars2Activity) : () -> Unit
{
    override fun invoke()
    {
        postUnit("refresh_take_out_order_list")
        activity.finish()
    }
}

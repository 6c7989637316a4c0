/*
 * After a cancel succeeds, posts the refresh_take_out_order_list event first and then finishes the
 * detail activity.
 */
package com.belnevan.ihk.order.ui.orderParticulars

import com.belvazo.merchant.common.ext.postUnit

class CancelOrderSuccessAction(private val activity: OrderListParticulars2Activity) : () -> Unit
{
    override operator fun invoke()
    {
        postUnit("refresh_take_out_order_list")
        activity.finish()
    }
}

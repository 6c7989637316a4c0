/*
 * Reloads the order detail by calling queryDetail with the activity's orderId and 0.
 * RefundShippingClickListener hands this action to refundShipping.
 */
package com.belnevan.ihk.order.ui.orderParticulars

class RefundShippingAction(private val activity: OrderListParticulars2Activity) : () -> Unit
{
    override operator fun invoke()
    {
        activity.viewModel().queryDetail(activity.orderId, 0)
    }
}

/*
 * Confirms a take-out order with the chosen minute count, sending the view model 1 when
 * IhkPrint.checkDevice() is true and 0 otherwise.
 */
package com.belnevan.ihk.order.ui.orderParticulars

import com.belvazo.merchant.common.model.order.OrderDetail
import com.belnevan.ihk.printer.IhkPrint

class ConfirmAcceptTimeAction(private val activity: OrderListParticulars2Activity, private val orderDetail: OrderDetail) : (Int) -> Unit
{
    override operator fun invoke(minute: Int)
    {
        val viewModel = activity.viewModel()
        // ConfirmOrderAcceptedAlarmAction is passed as the final callback argument, so its toast
        // and alarm stop follow whatever the view model does with it.
        viewModel.confirmAcceptTakeOutOrder(orderDetail.id, minute, if (IhkPrint.checkDevice()) 1 else 0, ConfirmOrderAcceptedAlarmAction)
    }
}

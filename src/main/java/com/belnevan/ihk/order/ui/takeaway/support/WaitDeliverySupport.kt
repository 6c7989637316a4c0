/*
 * Declares the contract for filling a takeout order row while it waits for delivery, with a
 * rider-phone callback and a confirm callback.
 */
package com.belnevan.ihk.order.ui.takeaway.support

import com.belnevan.ihk.ihkbusiness.bean.TakeOutOrderResult
import com.belnevan.ihk.order.databinding.OrderItemTakeOutBinding

interface WaitDeliverySupport {
    fun takeOutWaitDeliveryRenderUi(
        binding: OrderItemTakeOutBinding,
        item: TakeOutOrderResult,
        riderPhoneClick: (item: TakeOutOrderResult) -> Unit,
        confirmClick: (item: TakeOutOrderResult) -> Unit
    )
}

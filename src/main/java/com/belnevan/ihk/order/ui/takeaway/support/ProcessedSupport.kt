/*
 * Declares the contract for filling a takeout order row in the processed state, with callbacks for
 * cancel, the dingOut action and confirm.
 */
package com.belnevan.ihk.order.ui.takeaway.support

import com.belnevan.ihk.ihkbusiness.bean.TakeOutOrderResult
import com.belnevan.ihk.order.databinding.OrderItemTakeOutBinding

interface ProcessedSupport {
    fun takeOutProcessedRenderUi(
        binding: OrderItemTakeOutBinding,
        item: TakeOutOrderResult,
        cancelClick: (item: TakeOutOrderResult) -> Unit,
        dingOutClick: (item: TakeOutOrderResult) -> Unit,
        confirmClick: (item: TakeOutOrderResult) -> Unit
    )

}

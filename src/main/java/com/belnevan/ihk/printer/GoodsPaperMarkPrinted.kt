/*
 * Records the goods-paper order as printed by passing its id and true to
 * IhkPrint.updatePrintStatus.
 */
package com.belnevan.ihk.printer

import com.belvazo.merchant.common.model.order.OrderDetail

class GoodsPaperMarkPrinted(
    private val orderDetail: OrderDetail
) {
    suspend operator fun invoke() {
        IhkPrint.updatePrintStatus(orderDetail.id, true)
    }
}

/*
 * Records the order as printed by passing its id and true to IhkPrint.updatePrintStatus.
 */
package com.belnevan.ihk.printer

import com.belvazo.merchant.common.model.order.OrderInfo

class OrderPaperMarkPrinted(
    private val orderInfo: OrderInfo
) {
    suspend operator fun invoke() {
        IhkPrint.updatePrintStatus(orderInfo.id, true)
    }
}

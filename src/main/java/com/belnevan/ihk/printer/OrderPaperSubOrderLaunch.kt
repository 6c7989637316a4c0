/*
 * Failure path for the order paper: clears the printed flag, then prints directly.
 */
package com.belnevan.ihk.printer

import com.belvazo.merchant.common.model.order.OrderInfo

class OrderPaperSubOrderLaunch(
    private val orderInfo: OrderInfo,
    private val isInvoice: Boolean
) {
    suspend operator fun invoke() {
        // The flag is cleared before printing, so it stays false until a later step sets it.
        IhkPrint.updatePrintStatus(orderInfo.id, false)

        // Same branch as the no-support path of OrderPaperPrintCoroutine; keep both in step.
        if (orderInfo.orderType == 0) {
            IhkPrint.choosePrintAreaDialog(orderInfo, isInvoice)
        } else {
            IhkPrint.print(orderInfo, isInvoice)
        }
    }
}

/*
 * Passes the order to the print support, whose two callbacks launch status updates and follow-up
 * printing in the calling scope.
 */
package com.belnevan.ihk.printer

import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.print.StoreMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.paymentPrintOrderPaper(orderInfo: OrderInfo, storeMessage: StoreMessage, isInvoice: Boolean) {
    // If no print support is set, nothing prints and neither callback runs.
    IhkPrint.ihkPrintSupport?.paymentPrintOrderPaper(
        orderInfo, storeMessage, isInvoice,
        {
            launch {
                IhkPrint.updatePrintStatus(orderInfo.id, false)
                if (orderInfo.orderType == 0) {
                    // Order type 0 goes to printCheckOut with invoice flag 1 or 0; any other type
                    // is merge-printed.
                    IhkPrint.checkNetworkConnect { IhkPrint.printApi.printCheckOut(orderInfo.id, invoicePrintFlag = if (isInvoice) 1 else 0) }
                } else {
                    IhkPrint.mergePrintTakeSelfOrder(orderInfo)
                }
            }
        },
        {
            launch { IhkPrint.updatePrintStatus(orderInfo.id, true) }
        }
    )
}

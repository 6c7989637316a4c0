/*
 * Prints the main order paper through IhkPrint.ihkPrintSupport when it exists, passing a success
 * callback that marks the order printed and a fail callback that falls back to direct printing.
 * Without support, the same direct printing runs at once. isInvoice is passed through unchanged on
 * both paths.
 */
package com.belnevan.ihk.printer

import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.print.StoreMessage

import kotlinx.coroutines.CoroutineScope

class OrderPaperPrintCoroutine(
    private val orderInfo: OrderInfo,
    private val storeMessage: StoreMessage,
    private val isInvoice: Boolean
) {
    /**
     * 打印主订单，无打印支持时直接打印
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The elvis branch also runs if printOrderPaper returns null.
        IhkPrint.ihkPrintSupport?.run {
            printOrderPaper(
                orderInfo = orderInfo,
                storeMessage = storeMessage,
                isInvoice = isInvoice,
                fail = OrderPaperSubOrderRunner(scope, orderInfo, isInvoice),
                success = OrderPaperMarkPrintedRunner(scope, orderInfo)
            )

        } ?: run {
            // orderType 0 asks for a print area in a dialog first; every other type prints
            // straight away.
            if (orderInfo.orderType == 0) {
                IhkPrint.choosePrintAreaDialog(orderInfo, isInvoice)
            } else {
                IhkPrint.print(orderInfo, isInvoice)
            }
        }

    }
}

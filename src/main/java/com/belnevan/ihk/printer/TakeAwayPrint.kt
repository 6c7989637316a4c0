/*
 * Prints a takeaway order paper through IhkPrint's print support, or hands the order to
 * mergePrintTakeSelfOrder when no support is set. The fail and success callbacks each launch a
 * coroutine in the caller's scope to record the print status.
 */
package com.belnevan.ihk.printer

import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.print.StoreMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TakeAwayPrint(
    private val orderInfo: OrderInfo,
    private val storeMessage: StoreMessage
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        val printSupport = IhkPrint.ihkPrintSupport
        if (printSupport == null)
        {
            IhkPrint.mergePrintTakeSelfOrder(orderInfo)
            return
        }

        printSupport.paymentPrintOrderPaper(
            orderInfo,
            storeMessage,
            false,
            fail = {
                scope.launch {

                    // Failure records false, then merges the order; both run in one coroutine, so
                    // they keep that order.
                    IhkPrint.updatePrintStatus(orderInfo.id, false)

                    IhkPrint.mergePrintTakeSelfOrder(orderInfo)
                }
            },
            success = {
                scope.launch {
                    // Success records true and skips the merge.
                    IhkPrint.updatePrintStatus(orderInfo.id, true)
                }
            })
    }
}

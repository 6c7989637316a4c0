/*
 * Prints the goods paper for the sub-order at index in the order. When IhkPrint.ihkPrintSupport
 * exists, printing goes through it with two callbacks: success marks the order printed, and fail
 * resets the status and prints the sub-order directly. Otherwise the sub-order is printed
 * directly, but only for manual prints.
 */
package com.belnevan.ihk.printer

import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.print.StoreMessage

import kotlinx.coroutines.CoroutineScope

class GoodsPaperPrintCoroutine(
    private val orderDetail: OrderDetail,
    private val storeMessage: StoreMessage,
    private val index: Int,
    private val isAuto: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The elvis branch also runs if printGoodsPaper returns null, not only when
        // ihkPrintSupport is null.
        IhkPrint.ihkPrintSupport?.run {
            printGoodsPaper(
                orderDetail = orderDetail,
                storeMessage = storeMessage,
                position = index,
                fail = GoodsPaperSubOrderRunner(scope, orderDetail, index),
                success = GoodsPaperMarkPrintedRunner(scope, orderDetail)
            )

        } ?: run {
            // Automatic prints without print support are skipped.
            if (!isAuto) {
                // index must lie within detailVOList, or this throws IndexOutOfBoundsException.
                IhkPrint.printSubOrder(orderDetail.detailVOList[index].id)
            }
        }
    }
}

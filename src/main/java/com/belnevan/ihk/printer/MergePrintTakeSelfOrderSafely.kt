/*
 * Calls mergePrintTakeSelfOrder with the order id, catching any Throwable and showing its message
 * as a toast instead of rethrowing.
 */
package com.belnevan.ihk.printer

import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.order.OrderInfo

suspend fun mergePrintTakeSelfOrderSafely(orderInfo: OrderInfo) {
    try {
        IhkPrint.printApi.mergePrintTakeSelfOrder(orderInfo.id)
    } catch (throwable: Throwable) {
        throwable.message.showToast()
    }
}

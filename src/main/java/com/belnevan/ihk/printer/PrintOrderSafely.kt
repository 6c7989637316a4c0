/*
 * Picks the print endpoint by checkout state: checked-out orders use printCheckOut with an invoice
 * flag of 1 or 0, others printSeatOrder with a built model, and any error becomes a toast.
 */
package com.belnevan.ihk.printer

import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.order.OrderInfo

suspend fun printOrderSafely(orderInfo: OrderInfo, areaId: String?, isInvoice: Boolean) {
    try {
        if (orderInfo.isCheckOut()) {
            IhkPrint.printApi.printCheckOut(orderInfo.id, areaId, if (isInvoice) 1 else 0)
        } else {
            IhkPrint.printApi.printSeatOrder(IhkPrint.printOrderModel(orderInfo, areaId))
        }
    } catch (throwable: Throwable) {
        throwable.message.showToast()
    }
}

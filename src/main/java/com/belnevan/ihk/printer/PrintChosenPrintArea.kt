package com.belnevan.ihk.printer

import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.order.PrintAreaRecord

suspend fun printChosenPrintArea(orderInfo: OrderInfo, isInvoice: Boolean, result: List<PrintAreaRecord>) {
    // An empty selection is passed on as the text "null"
    val areaId = result.firstOrNull()?.id.toString()
    // Only the first chosen area is printed to; any later records are ignored.
    IhkPrint.print(orderInfo, isInvoice, areaId)
}

/*
 * Records the order's print status as true once the support signals completion.
 */
package com.belnevan.ihk.printer

import com.belvazo.merchant.common.model.order.OrderInfo

internal suspend fun printStickerPaperDone(orderInfo: OrderInfo) {
    IhkPrint.updatePrintStatus(orderInfo.id, true)
}

/*
 * Resets the print status to false first, waiting for it, then requests self-order stickers
 * through the remote path.
 */
package com.belnevan.ihk.printer

import com.belvazo.merchant.common.model.order.OrderInfo

internal suspend fun printStickerPaperSelfOrder(orderInfo: OrderInfo) {
    IhkPrint.updatePrintStatus(orderInfo.id, false)
    IhkPrint.printTakeSelfOrderStickers(orderInfo.id)
}

/*
 * Starts sticker printing for one order. The support gets two callbacks tied to the caller's
 * coroutine scope, and either one, when invoked, launches its follow-up print-status work in that
 * scope.
 */
package com.belnevan.ihk.printer

import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.print.StoreMessage
import kotlinx.coroutines.CoroutineScope

/**
 * 有 [IhkPrint.ihkPrintSupport] 时由其打印贴纸并回调状态；否则按订单类型走远程打印接口。
 */
internal suspend fun CoroutineScope.printStickerPaper(
    orderInfo: OrderInfo,
    storeMessage: StoreMessage
) {
    val support = IhkPrint.ihkPrintSupport
    if (support != null) {
        support.printStickerPaper(
            orderInfo,
            storeMessage,
            StickerPaperSelfOrderLauncher(this, orderInfo),
            StickerPaperDoneLauncher(this, orderInfo)
        )
    } else {
        // 无打印支持：仅远程打印接口
        if (orderInfo.orderType == 1) {
            // Order type 1 prints self-order stickers; every other type falls through to the
            // takeout print below.
            IhkPrint.printTakeSelfOrderStickers(orderInfo.id)
        } else {
            IhkPrint.printTakeOut(orderInfo.id)
        }
    }
}

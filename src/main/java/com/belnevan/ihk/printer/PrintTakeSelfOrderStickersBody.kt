/*
 * Requests self-order sticker printing for the order id; any thrown failure is caught and shown as
 * a toast instead.
 */
package com.belnevan.ihk.printer

import com.belvazo.merchant.common.ext.showToast

/** 调用远程接口 `printApi.printTakeSelfOrderStickers`，失败时提示错误信息。 */
internal suspend fun printTakeSelfOrderStickersBody(orderId: Long) {
    runCatching {
        IhkPrint.printApi.printTakeSelfOrderStickers(orderId)
    }.onFailure { showToast(it.message) }
}

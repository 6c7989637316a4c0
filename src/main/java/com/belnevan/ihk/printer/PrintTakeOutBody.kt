/*
 * Requests a takeout print for the order id; a failure only shows its message and never
 * propagates.
 */
package com.belnevan.ihk.printer

import com.belvazo.merchant.common.ext.showToast

/** 调用远程接口 `printApi.printTakeOut`，失败时提示错误信息。 */
internal suspend fun printTakeOutBody(orderId: Long) {
    runCatching {
        IhkPrint.printApi.printTakeOut(orderId)
    }.onFailure { showToast(it.message) }
}

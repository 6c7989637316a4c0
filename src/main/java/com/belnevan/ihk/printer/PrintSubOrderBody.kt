/*
 * Requests a sub-order print remotely; a failure ends in a toast of its message and is not
 * rethrown.
 */
package com.belnevan.ihk.printer

import com.belvazo.merchant.common.ext.showToast

/** 调用远程接口 `printApi.printSubOrder`，失败时提示错误信息。 */
internal suspend fun printSubOrderBody(orderDetailId: Long) {
    runCatching {
        IhkPrint.printApi.printSubOrder(orderDetailId)
    }.onFailure { showToast(it.message) }
}

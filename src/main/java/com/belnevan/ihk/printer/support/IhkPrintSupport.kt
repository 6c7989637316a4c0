/*
 * Declares the printing contract for daily reports, goods lines, stickers and order receipts.
 * Every method is suspend, takes the data to print plus a StoreMessage, and reports its outcome
 * only through the fail and success callbacks rather than a return value.
 */
package com.belnevan.ihk.printer.support

import com.belvazo.merchant.common.model.data.DailyReportVO
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.print.StoreMessage

interface IhkPrintSupport {

    suspend fun printerDailyPaper(
        dailyReport: DailyReportVO,
        storeMessage: StoreMessage,
        fail: () -> Unit,
        success: () -> Unit,
    )

    suspend fun printGoodsPaper(
        orderDetail: OrderDetail,
        storeMessage: StoreMessage,
        position: Int,
        fail: () -> Unit,
        success: () -> Unit,
    )


    suspend fun printStickerPaper(
        orderInfo: OrderInfo,
        storeMessage: StoreMessage,
        fail: () -> Unit,
        success: () -> Unit,
    )

    suspend fun printOrderPaper(
        orderInfo: OrderInfo,
        storeMessage: StoreMessage,
        isInvoice: Boolean,
        fail: () -> Unit,
        success: () -> Unit,
    )

    /**
     * Takes the same arguments as printOrderPaper, but the implementation shown can print a second
     * paper, so success or fail may be invoked more than once per call.
     */
    suspend fun paymentPrintOrderPaper(
        orderInfo: OrderInfo,
        storeMessage: StoreMessage,
        isInvoice: Boolean,
        fail: () -> Unit,
        success: () -> Unit,
    )

}

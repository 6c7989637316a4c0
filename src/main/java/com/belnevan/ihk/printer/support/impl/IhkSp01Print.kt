/*
 * Implements the printing contract by passing each call to the Printer object, with this
 * contract's fail and success mapped onto Printer's fail and block arguments. The order methods
 * first write isInvoice onto the given OrderInfo, so printing changes the caller's object. The
 * payment variant also changes the primeval record before printing and may follow the receipt with
 * a sticker.
 */
package com.belnevan.ihk.printer.support.impl

import com.belvazo.merchant.common.model.data.DailyReportVO
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.print.StoreMessage
import com.belnevan.ihk.printer.sp.Printer
import com.belnevan.ihk.printer.support.IhkPrintSupport
import java.math.BigDecimal
import kotlinx.coroutines.delay

class IhkSp01Print: IhkPrintSupport {
    override suspend fun printerDailyPaper(
        dailyReport: DailyReportVO,
        storeMessage: StoreMessage,
        fail: () -> Unit,
        success: () -> Unit,
    ) {
        Printer.printerDailyPaper(dailyReport, storeMessage,fail,success)
    }




    override suspend fun printGoodsPaper(
        orderDetail: OrderDetail,
        storeMessage: StoreMessage,
        position: Int,
        fail: () -> Unit,
        success: () -> Unit,
    ) {
        Printer.printGoodsPaper(orderDetail,storeMessage,position, block = { success.invoke()},fail = {fail.invoke()})
    }

    override suspend fun printStickerPaper(
        orderInfo: OrderInfo,
        storeMessage: StoreMessage,
        fail: () -> Unit,
        success: () -> Unit,
    ) {
        Printer.printStickerPaper(orderInfo, storeMessage,block={success.invoke()}, fail = {fail.invoke()})
    }

    override suspend fun printOrderPaper(
        orderInfo: OrderInfo,
        storeMessage: StoreMessage,
        isInvoice: Boolean,
        fail: () -> Unit,
        success: () -> Unit,
    ) {
        orderInfo.isInvoice = isInvoice
        Printer.printOrderPaper(orderInfo, storeMessage,block={success.invoke()},fail = { fail.invoke()})

    }

    override suspend fun paymentPrintOrderPaper(
        orderInfo: OrderInfo,
        storeMessage: StoreMessage,
        isInvoice: Boolean,
        fail: () -> Unit,
        success: () -> Unit,
    ) {
        // Sets the primeval status to 4 and subtracts balance from totalRealAmount in place,
        // treating a null balance as zero. For example, a total of 50.00 with a balance of 10.00
        // prints 40.00. Nothing changes if primeval is null.
        orderInfo.primeval?.orderStatus = 4
        orderInfo.isInvoice = isInvoice
        orderInfo.primeval?.apply {
           totalRealAmount  = totalRealAmount.subtract(orderInfo.balance?:BigDecimal.ZERO)
        }
        Printer.printOrderPaper(orderInfo, storeMessage,block={ success.invoke() },fail = { fail.invoke() })
        // Prints the sticker only when orderType is 1, after a one-second pause. Both prints share
        // the same callbacks, so success or fail can run twice.
        if (orderInfo.orderType == 1) { // 仅订单类型为 1 时打印标签
            delay(1000)
            Printer.printStickerPaper(orderInfo, storeMessage,block={success.invoke() }, fail = {fail.invoke() })
        }
    }

}

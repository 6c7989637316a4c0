/*
 * Adapts SunMiPrint's callback-based printing to the IhkPrintSupport contract. Each method
 * forwards its data to the matching SunMiPrint call and turns the (isSuccess, error) result into a
 * call of success or fail, dropping the error value. paymentPrintOrderPaper first edits the order
 * in place, then prints the order receipt, and for order type 1 it prints a sticker after a
 * one-second suspension.
 */
package com.belnevan.ihk.printer.support.impl

import com.belvazo.merchant.common.model.data.DailyReportVO
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.print.StoreMessage
import com.belnevan.ihk.printer.sunmi.SunMiPrint
import com.belnevan.ihk.printer.support.IhkPrintSupport
import java.math.BigDecimal
import kotlinx.coroutines.delay

class IhkSunMiPrint : IhkPrintSupport {
    override suspend fun printGoodsPaper(
        orderDetail: OrderDetail,
        storeMessage: StoreMessage,
        position: Int,
        fail: () -> Unit,
        success: () -> Unit
    ) {
        SunMiPrint.printGoodsPaper(orderDetail, storeMessage, position) { isSuccess, error ->
            if (isSuccess) {
                success.invoke()
            } else {
                fail.invoke()
            }
        }
    }

    override suspend fun printStickerPaper(
        orderInfo: OrderInfo,
        storeMessage: StoreMessage,
        fail: () -> Unit,
        success: () -> Unit
    ) {
        SunMiPrint.printStickerPaper(orderInfo, storeMessage) { isSuccess, error ->
            if (isSuccess) {
                success.invoke()
            } else {
                fail.invoke()
            }
        }
    }

    override suspend fun printOrderPaper(
        orderInfo: OrderInfo,
        storeMessage: StoreMessage,
        isInvoice: Boolean,
        fail: () -> Unit,
        success: () -> Unit
    ) {
        SunMiPrint.printOrderPaper(orderInfo, storeMessage, isInvoice) { isSuccess, error ->
            if (isSuccess) {
                success.invoke()
            } else {
                fail.invoke()
            }
        }
    }

    override suspend fun paymentPrintOrderPaper(
        orderInfo: OrderInfo,
        storeMessage: StoreMessage,
        isInvoice: Boolean,
        fail: () -> Unit,
        success: () -> Unit
    ) {
        // Both edits change the caller's OrderInfo and remain on it after printing; if primeval is
        // null, both are skipped.
        orderInfo.primeval?.run {
            orderStatus = 4
        }
        orderInfo.primeval?.run {
            // A missing balance subtracts zero; for example, a totalRealAmount of 30.00 with a
            // balance of 5.00 prints as 25.00.
            totalRealAmount = totalRealAmount.subtract(orderInfo.balance ?: BigDecimal.ZERO)
        }
        SunMiPrint.printOrderPaper(orderInfo, storeMessage, isInvoice) { isSuccess, error ->
            if (isSuccess) {
                success.invoke()
            } else {
                fail.invoke()
            }
        }

        // Only order type 1 also gets a sticker, printed after a short pause
        if (orderInfo.orderType == 1) {
            // delay suspends the coroutine rather than blocking the thread. Each print has its own
            // callback, so success or fail runs once per print, which means up to twice for type 1
            // orders.
            delay(1000)
            SunMiPrint.printStickerPaper(orderInfo, storeMessage) { isSuccess, error ->
                if (isSuccess) {
                    success.invoke()
                } else {
                    fail.invoke()
                }
            }
        }
    }

    override suspend fun printerDailyPaper(
        dailyReport: DailyReportVO,
        storeMessage: StoreMessage,
        fail: () -> Unit,
        success: () -> Unit
    ) {
        // The callbacks pass straight through here, unlike the other methods, which adapt the
        // two-argument result themselves.
        SunMiPrint.printerDailyPaper(dailyReport, storeMessage, fail = fail, success = success)
    }

}

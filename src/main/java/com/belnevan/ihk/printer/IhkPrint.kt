/*
 * Routes printing requests to a printer backend picked once from the device brand, and offers
 * blocking and suspending entry points for them. Each public blocking function runs its suspend
 * counterpart with runBlocking on the IO dispatcher, so the calling thread waits until printing
 * returns. The internal suspend functions that reach the server go through checkNetworkConnect and
 * do nothing when the device is offline. choosePrintAreaDialog fetches the print areas: with more
 * than one it asks the user in a dialog and prints in a background coroutine, and otherwise it
 * passes the list straight on. printOrderModel builds the print request from an order's exemptions
 * and consumptions.
 */
package com.belnevan.ihk.printer

import android.os.Build
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.belvazo.merchant.common.model.data.DailyReportVO
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.order.PrintOrderModel
import com.belvazo.merchant.common.model.order.PrintAreaRecord
import com.belvazo.merchant.common.model.print.StoreMessage
import com.belnevan.ihk.printer.adapter.PrintAreaAdapter
import com.belnevan.ihk.printer.databinding.DialogChoosePrintAreaBinding
import com.belnevan.ihk.printer.net.PrintApi
import com.belnevan.ihk.printer.sunmi.PrinterHelper
import com.belnevan.ihk.printer.support.IhkPrintSupport
import com.belnevan.ihk.printer.support.impl.IhkSp01Print
import com.belnevan.ihk.printer.support.impl.IhkSunMiPrint
import com.belnevan.mercer.core.ApiLocator
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

object IhkPrint {
    /**
     * Evaluated once, when the object is first initialised. A SUNMI device whose print service is
     * not found falls through to null, because the "alps" branch cannot match it, so callers must
     * allow for a null backend.
     */
    internal val ihkPrintSupport: IhkPrintSupport? = when {
        Build.BRAND == "SUNMI"
                && PrinterHelper.sunmiPrintServiceIsFound() -> IhkSunMiPrint()
        // SP-01
        Build.BRAND == "alps" -> IhkSp01Print()
        else -> null
    }

    /**
     * Blocks the calling thread until the suspend body finishes; isAuto defaults to true.
     */
    fun printGoodsPaper(
        orderDetail: OrderDetail,
        storeMessage: StoreMessage,
        index: Int,
        isAuto: Boolean = true
    ) = runBlocking(Dispatchers.IO) {
        printGoodsPaperSuspend(orderDetail, storeMessage, index, isAuto)
    }

    fun printStickerPaper(orderInfo: OrderInfo, storeMessage: StoreMessage) =
        runBlocking(Dispatchers.IO) {
            printStickerPaperSuspend(orderInfo, storeMessage)
        }

    fun printOrderPaper(
        orderInfo: OrderInfo,
        storeMessage: StoreMessage,
        isInvoice: Boolean = false
    ) = runBlocking(Dispatchers.IO) {
        printOrderPaperSuspend(orderInfo, storeMessage, isInvoice)
    }

    fun paymentPrintOrderPaper(
        orderInfo: OrderInfo,
        storeMessage: StoreMessage,
        isInvoice: Boolean = false
    ) = runBlocking(Dispatchers.IO) {
        paymentPrintOrderPaperSuspend(orderInfo, storeMessage, isInvoice)
    }

    fun takeAwayPrint(orderInfo: OrderInfo, storeMessage: StoreMessage) =
        runBlocking(Dispatchers.IO) {
            takeAwayPrintSuspend(orderInfo, storeMessage)
        }

    fun printerDailyPaper(dailyReport: DailyReportVO, storeMessage: StoreMessage) =
        runBlocking(Dispatchers.IO) {
            printerDailyPaperSuspend(dailyReport, storeMessage)
        }

    /**
     * Resolved through ApiLocator on first access, not when the object is initialised.
     */
    internal val printApi: PrintApi by lazy { ApiLocator.get<PrintApi>() }


    /**
     * When the device is offline the update is skipped with no error, so the server's print flag
     * stays unchanged.
     */
    internal suspend fun updatePrintStatus(orderId: Long, flag: Boolean) = checkNetworkConnect {
        updatePrintStatusSuspend(orderId, flag)
    }

    /** 选择打印区域 **/
    internal suspend fun choosePrintAreaDialog(orderInfo: OrderInfo, isInvoice: Boolean) {
        // Offline means no dialog and no printing, with no fallback.
        if (!NetworkUtils.isConnected()) return
        val response = printApi.queryPrintAreaAsync().await()
        // An unsuccessful response, like a null result below, ends the call without any feedback.
        if (!response.success) {
            return
        } else {
            response.result?.apply list@{
                // Only two or more areas need a choice. With zero or one record the list goes
                // straight to choosePrintAreaSuspend, which decides what to print.
                if (size > 1) {
                    // The dialog is attached to the top activity, and the view work is posted with
                    // runOnUiThread because this suspend function may be running off the main
                    // thread.
                    val activity = ActivityUtils.getTopActivity()
                    activity.runOnUiThread {
                        val binding = DialogChoosePrintAreaBinding.inflate(
                            LayoutInflater.from(
                                activity
                            )
                        )
                        MaterialDialog(activity)
                            .customView(view = binding.root, noVerticalPadding = true)
                            .apply {
                                // The adapter gets its own mutable copy of the area records.
                                val adapter = PrintAreaAdapter(printAreas = this@list.toMutableList()).apply {
                                    binding.printAreaRv.also { rv ->
                                        rv.adapter = this@apply
                                        rv.layoutManager =
                                            LinearLayoutManager(
                                                activity,
                                                LinearLayoutManager.VERTICAL,
                                                false
                                            )
                                    }
                                }
                                // getItemOrNull ignores a position outside the list, so a stale
                                // click prints nothing.
                                adapter.setOnItemClickListener { _, _, position ->
                                    adapter.getItemOrNull(position)?.also {
                                        // The dialog closes before printing starts. Printing runs
                                        // in the background, so the click returns at once.
                                        dismiss()
                                        // 点击区域进行打印
                                        CoroutineScope(Dispatchers.IO).launch {
                                            // The area id is passed as a string, and print checks
                                            // the network again before sending.
                                            print(
                                                orderInfo, isInvoice, it.id.toString()
                                            )
                                        }
                                    }
                                }

                                // Cancelling closes the dialog without printing anything.
                                binding.cancelTv.setOnClickListener { dismiss() }
                                show()
                            }
                    }
                } else {
                    // This branch waits for choosePrintAreaSuspend to finish before returning,
                    // whereas the dialog branch returns as soon as the dialog is posted.
                    runBlocking(Dispatchers.IO) {
                        choosePrintAreaSuspend(orderInfo = orderInfo, isInvoice, this@list)
                    }
                }
            }
        }
    }

    /**
     * areaId defaults to null when no area was chosen. The argument order changes on the way to
     * printCheckedSuspend.
     */
    internal suspend fun print(
        orderInfo: OrderInfo,
        isInvoice: Boolean,
        areaId: String? = null
    ) = checkNetworkConnect {
        printCheckedSuspend(orderInfo, areaId, isInvoice)
    }

    internal suspend fun mergePrintTakeSelfOrder(orderInfo: OrderInfo) = checkNetworkConnect {
        mergePrintTakeSelfOrderSuspend(orderInfo)
    }

    internal suspend fun printSubOrder(orderDetailId: Long) = checkNetworkConnect {
        printSubOrderSuspend(orderDetailId)
    }

    internal suspend fun printTakeSelfOrderStickers(orderId: Long) = checkNetworkConnect {
        printTakeSelfOrderStickersSuspend(orderId)
    }

    internal suspend fun printTakeOut(orderId: Long) = checkNetworkConnect {
        printTakeOutSuspend(orderId)
    }

    /**
     * Picks amounts by orderType: 0 uses the store discount and the proportional fee, and any
     * other type prefers the store discount, falls back to the takeaway discount and uses the
     * packing fee. Any exemption on a fee sets that amount to ZERO instead of its calculated
     * consumption, and the tea fee follows the same rule. A missing exemption and a missing
     * consumption leave the field null, as does balance without a no-mantissa exemption.
     */
    internal fun printOrderModel(orderInfo: OrderInfo, areaId: String?) = PrintOrderModel(
        orderId = orderInfo.id,
        areaId = areaId,
        discountAmount = if (orderInfo.orderType == 0) {
            orderInfo.exemptions.storeDiscountsExemption()?.calculate()
        } else {
            // For example, a takeaway order with no store discount but with a takeaway discount
            // reports the takeaway discount's calculated value.
            if (orderInfo.exemptions.storeDiscountsExemption() != null) {
                orderInfo.exemptions.storeDiscountsExemption()?.calculate()
            } else {
                orderInfo.exemptions.takeawayDiscountExemption()?.calculate()
            }
        },
        teaTotalAmount = orderInfo.exemptions.teaReceivingFeeExemption()?.run { BigDecimal.ZERO }
            ?: orderInfo.consumptions.teaReceivingConsumption()?.calculate(),
        totalServiceAmount = if (orderInfo.orderType == 0) {
            // If a proportional fee exemption exists, ZERO is used even when a proportional
            // consumption exists.
            orderInfo.exemptions.proportionalFeeExemption()?.run { BigDecimal.ZERO }
                ?: orderInfo.consumptions.proportionalConsumption()?.calculate()
        } else {
            orderInfo.exemptions.packingFeeExemption()?.run { BigDecimal.ZERO }
                ?: orderInfo.consumptions.packingFeeConsumption()?.calculate()
        },
        balance = orderInfo.exemptions.noMantissaExemption()?.calculate(),
        nowAmount = orderInfo.nowAmount()
    )

    /**
     * Checks the brand only. A SUNMI device without the print service passes here while
     * ihkPrintSupport is null.
     */
    fun checkDevice() = Build.BRAND == "alps" || Build.BRAND == "SUNMI"

    /**
     * Returns 1 for an unsupported brand and 0 for a supported one.
     */
    fun isPrint() = if (!checkDevice()) 1 else 0

    /**
     * Runs block only when connected; otherwise it returns at once without calling block.
     */
    internal suspend fun checkNetworkConnect(block: suspend () -> Unit) {
        if (NetworkUtils.isConnected()) block()
    }
}

// The suspend bodies behind IhkPrint's entry points; each runs its counterpart in this package.
private suspend fun printGoodsPaperSuspend(orderDetail: OrderDetail, storeMessage: StoreMessage, index: Int, isAuto: Boolean) =
    coroutineScope { GoodsPaperPrintCoroutine(orderDetail, storeMessage, index, isAuto)(this) }

/**
 * The unqualified call resolves to a package-level function, not IhkPrint's blocking member,
 * because the object's members are not in scope here.
 */
private suspend fun printStickerPaperSuspend(orderInfo: OrderInfo, storeMessage: StoreMessage) =
    coroutineScope { printStickerPaper(orderInfo, storeMessage) }

/**
 * The print coroutine is built and then invoked with this scope, so coroutineScope waits for any
 * children it launches in that scope.
 */
private suspend fun printOrderPaperSuspend(orderInfo: OrderInfo, storeMessage: StoreMessage, isInvoice: Boolean) =
    coroutineScope { OrderPaperPrintCoroutine(orderInfo, storeMessage, isInvoice)(this) }

private suspend fun paymentPrintOrderPaperSuspend(orderInfo: OrderInfo, storeMessage: StoreMessage, isInvoice: Boolean) =
    coroutineScope { paymentPrintOrderPaper(orderInfo, storeMessage, isInvoice) }

private suspend fun takeAwayPrintSuspend(orderInfo: OrderInfo, storeMessage: StoreMessage) =
    coroutineScope { TakeAwayPrint(orderInfo, storeMessage)(this) }

/**
 * Unlike its neighbours this one has no coroutineScope wrapper and calls the package-level
 * function directly.
 */
private suspend fun printerDailyPaperSuspend(dailyReport: DailyReportVO, storeMessage: StoreMessage) =
    printerDailyPaper(dailyReport, storeMessage)

/**
 * Builds the status block and invokes it with no arguments.
 */
private suspend fun updatePrintStatusSuspend(orderId: Long, flag: Boolean) = UpdatePrintStatusBlock(orderId, flag)()

private suspend fun choosePrintAreaSuspend(orderInfo: OrderInfo, isInvoice: Boolean, result: List<PrintAreaRecord>) =
    printChosenPrintArea(orderInfo, isInvoice, result)

private suspend fun printCheckedSuspend(orderInfo: OrderInfo, areaId: String?, isInvoice: Boolean) =
    printOrderSafely(orderInfo, areaId, isInvoice)

private suspend fun mergePrintTakeSelfOrderSuspend(orderInfo: OrderInfo) = mergePrintTakeSelfOrderSafely(orderInfo)

private suspend fun printSubOrderSuspend(orderDetailId: Long) = printSubOrderBody(orderDetailId)

private suspend fun printTakeSelfOrderStickersSuspend(orderId: Long) = printTakeSelfOrderStickersBody(orderId)

private suspend fun printTakeOutSuspend(orderId: Long) = printTakeOutBody(orderId)

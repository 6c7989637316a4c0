/*
 * Takes JPush custom messages and notification events, parses their JSON extras, and turns each
 * one into something the app acts on. The result can be an app-wide event through postMode,
 * postUnit or JPush.post, an audio cue through MediaPlayerHelper, an ARouter screen jump, or a
 * printer action. Custom messages pass through receiverMessageImpl, which picks a result class
 * from the ordBusNewOrder field and then routes by class, orderType and key; notification arrival
 * and opening are routed by the same field on a JpushOrder. The printer code shares the
 * usbConnect, netConnect and btConnect connections and their POSPrinter fields imported from the
 * printer module. Each reconnect clears the printer field, closes the old connection, creates and
 * connects a new one, and only then assigns a new POSPrinter, which the listener callbacks check
 * before testing or reporting. Local printing runs only when the payload sn equals this device's
 * serial, and link results go back through pushApi.
 */
package com.belnevan.jpush.support.impl

import com.belvazo.merchant.common.ext.createApis
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.fragment.app.FragmentActivity
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belvazo.merchant.common.ext.asJson
import com.belvazo.merchant.common.ext.asType
import com.belvazo.merchant.common.ext.getAndroidId
import com.belvazo.merchant.common.ext.postMode
import com.belvazo.merchant.common.ext.postUnit
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.data.DailyReportVO
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.order.convert
import com.belvazo.merchant.common.model.print.PrinterDeviceUpdateBean
import com.belvazo.merchant.common.model.print.PrinterLinkBean
import com.belvazo.merchant.common.model.print.StoreMessage
import com.belvazo.merchant.common.model.push.OrderResult
import com.belvazo.merchant.common.model.push.PrintResult
import com.belvazo.merchant.common.model.push.PrinterCallbackResult
import com.belvazo.merchant.common.model.push.PrinterDisconnectBean
import com.belvazo.merchant.common.model.push.PrinterTestBean
import com.belvazo.merchant.common.model.push.PrinterTestResult
import com.belnevan.ihk.printer.IhkPrint
import com.belnevan.ihk.printer.bluetooth.BluetoothHelp
import com.belnevan.ihk.printer.ext.btConnect
import com.belnevan.ihk.printer.ext.btDisconnect
import com.belnevan.ihk.printer.ext.btPosPrinter
import com.belnevan.ihk.printer.ext.netConnect
import com.belnevan.ihk.printer.ext.netDisconnect
import com.belnevan.ihk.printer.ext.netPosPrinter
import com.belnevan.ihk.printer.ext.usbConnect
import com.belnevan.ihk.printer.ext.usbDisconnect
import com.belnevan.ihk.printer.ext.usbPosPrinter
import com.belnevan.ihk.router.MediaPlayerHelper
import com.belnevan.jpush.JPush
import com.belnevan.jpush.R
import com.belnevan.jpush.api.JPushApi
import com.belnevan.jpush.model.JpushOrder
import com.belnevan.jpush.support.ReceiverPush
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import net.posprinter.IPOSListener
import net.posprinter.POSConnect
import net.posprinter.POSPrinter
import org.json.JSONObject

/**
 * Besides pushApi, it has no fields of its own; the printer connection and printer variables it
 * reads and reassigns are top-level properties imported from the printer module.
 */
class ReceiverPushImpl : ReceiverPush {

    /**
     * Built on first use.
     */
    internal val pushApi: JPushApi by createApis()

    override fun receiverMessage(context: Context, pushMessage: CustomMessage) {
        // Any exception from parsing or routing a custom message stops here: its message is logged
        // under the PUSH tag and a table refresh event is posted instead, so receiverMessage does
        // not rethrow.
        runCatching {
            receiverMessageImpl(context, pushMessage)
        }.onFailure {
            // A throwable with no message is not logged but still triggers the refresh event.
            it.message?.let { it1 -> Log.e("PUSH", it1) }
            JPush.post("EVENT_REFRESH_TABLE")
        }
    }

    override fun receiverMessageArrived(message: NotificationMessage) {
        // Unlike receiverMessage, any failure here, such as a missing extras key or an unparsable
        // payload, is swallowed with no log and no fallback event.
        runCatching {
            // notificationExtras is a JSON object whose extras field holds the JpushOrder as a
            // string, so the payload is parsed twice.
            val extras = JSONObject(message.notificationExtras)
            val extra = extras.getString("extras")
            val pushOrder = extra.asType<JpushOrder>()
            // take_out_auto_order plays the cue once and posts new_take_out_order, the wait key
            // loops audio without posting anything, the status path depends on dynamicStatus, and
            // every other key is routed by orderType.
            when (pushOrder.ordBusNewOrder) {
                "take_out_auto_order" -> playerAudioAndPostUnit(
                    pushOrder.orderType,
                    "new_take_out_order"
                )

                "/delivery/order/status/" -> takeOutStatusUpdate(pushOrder)
                "ord_takeout_order_wait" -> MediaPlayerHelper.loopPlayerAudio(pushOrder.orderType)
                else -> otherMessageArrived(pushOrder)

            }
        }
    }

    override fun receiverMessageOpen(message: NotificationMessage) {
        runCatching {
            val extras = JSONObject(message.notificationExtras)
            val extra = extras.getString("extras")
            val pushOrder = extra.asType<JpushOrder>()
            // Opening a notification only navigates; the two auto-order keys share one handler and
            // every other key goes to messageOpened.
            when (pushOrder.ordBusNewOrder) {
                "take_out_auto_order",
                "ord_takeout_order_wait",
                -> autoOrderMessageOpened(pushOrder)

                else -> messageOpened(pushOrder)
            }
        }
    }

    /**
     * Two kinds of message arrive here: ones with a blank extras value, which are read from the
     * title and body, and ones whose extras carry an ordBusNewOrder key that selects the handler.
     */
    private fun receiverMessageImpl(context: Context, pushMessage: CustomMessage) {
        val extras = JSONObject(pushMessage.extra)
        // getString throws when the key is absent, and receiverMessage catches that; so the blank
        // branch below runs only for a present but empty value.
        val extra = extras.getString("message extras key")
        if (extra.isNullOrBlank()) {
            if (pushMessage.title.isNullOrBlank()) return
            // The key is the title's last path segment, e.g. a title a/b/c gives c.
            val key = pushMessage.title.split("/").lastOrNull() ?: return
            // payType is read from the message body parsed as JSON; a body without payType throws,
            // and values other than 9 and 10 post nothing.
            val payType = JSONObject(pushMessage.message).getInt("payType")
            when (payType) {
                9 -> postMode("PAY_ME_RESPONSE_RECEIVER", key)
                10 -> postMode("UNION_PAY_RESPONSE_RECEIVER", key)
            }
        } else {
            // The extras are first read loosely only to learn ordBusNewOrder, which then selects
            // the concrete class for a second parse.
            val ordBusNewOrder = extra.asType<JsonObject>()
                .get("ordBusNewOrder").asString
            // printer_test and printer_disconnect both parse as PrinterTestResult, so the branch
            // for that class must check the key again to tell them apart; any unknown key is
            // parsed as OrderResult.
            when (
                val orderResult = when (ordBusNewOrder) {
                    "printer_callback" -> extra.asType<PrinterCallbackResult>()
                    "local_print_message" -> extra.asType<PrintResult>()
                    "printer_test" -> extra.asType<PrinterTestResult>()
                    "printer_disconnect" -> extra.asType<PrinterTestResult>()
                    else -> extra.asType<OrderResult>()
                }
            ) {
                is PrintResult -> localPrinter(orderResult)
                is PrinterCallbackResult -> printerCallback(orderResult)
                is PrinterTestResult -> {
                    // data is parsed a third time, into the bean class the key implies.
                    when (ordBusNewOrder) {
                        "printer_test" -> printTest(
                            orderResult.data.asType<PrinterTestBean>()
                        )

                        "printer_disconnect" -> printerDisconnect(
                            orderResult.data.asType<PrinterDisconnectBean>()
                        )
                    }
                }
                is OrderResult -> {
                    // Every orderType 2 result goes to takeOutDealWith, so for those orders only
                    // the stop key, local_print and dynamicStatus decide what happens; none of the
                    // commonDealWith keys apply.
                    if (orderResult.orderType == 2) {
                        takeOutDealWith(context, orderResult)
                    } else {
                        commonDealWith(context, orderResult)
                    }
                }
            }
        }
    }

    /**
     * Maps each ordBusNewOrder key to one event or action; most keys post the whole result
     * re-serialized to JSON under their own event name, and any unknown key falls back to a table
     * refresh.
     */
    private fun commonDealWith(context: Context, bean: OrderResult) {
        when (bean.ordBusNewOrder) {
            "ord_bus_change_permission" -> postMode("logout", bean.asJson())
            "business_start" -> postUnit("clear_temporary_shopping")
            "ord_bus_pay_order" -> orderPay(bean)
            "ord_bus_cancel" -> orderCancel(bean)
            "unbind_push" -> unbindChainStore(context, bean)
            "ord_bus_finish_money" -> postMode("order_pre_pay_finisn", bean.asJson())
            "printer_enable" -> updatePrinterDisableCallback(context, bean.asJson())
            "ord_takeout_order_stop" -> MediaPlayerHelper.stopAlarm()
            "ord_bus_rollback_refund" -> postMode("ord_bus_rollback_refund", bean.asJson())
            "ord_bus_takeout_order_status" -> takeOutOrderStatus(bean)
            "/delivery/order/status/" -> postMode("update_take_out_status", bean.asJson())
            "business_over" -> postUnit("close_store")
            "chain_banding" -> chainBinding(bean)
            "order_info_change" -> postMode("order_info_change", bean.asJson())
            "ord_bus_appointment" -> postMode("ord_bus_appointment", bean.asJson())
            "merchant_examine" -> postMode(
                "binding_chain_store_result",
                bean.asJson()
            )

            "ord_bus_stop_status" -> postMode("user_deactivate", bean.asJson())
            "ord_bus_rent_money" -> postMode("order_synchronous", bean.asJson())
            "local_print" -> localPrint(bean)
            else -> JPush.post("EVENT_REFRESH_TABLE")
        }
    }

    /**
     * Unlike commonDealWith, this posts the OrderResult object itself rather than its JSON, so
     * subscribers to these keys receive that class; any exception inside is swallowed.
     */
    private fun takeOutDealWith(context: Context, bean: OrderResult) {
        runCatching {
            // The stop key silences the alarm and ends here before data is read.
            if (bean.ordBusNewOrder == "ord_takeout_order_stop") {
                MediaPlayerHelper.stopAlarm()
                return@runCatching
            }
            // When data is null or has no dynamicStatus the value is -1000, which matches neither
            // case below, so the order is refreshed.
            val dynamicStatus = bean.data
                ?.asType<JsonObject>()
                ?.get("dynamicStatus")?.asInt ?: -1000

            if (bean.ordBusNewOrder == "local_print") {
                localPrint(bean)
            } else {
                when {
                    // isCancelOrRefund accepts only -3, and 5 is tested after it; e.g.
                    // dynamicStatus 2 posts take_out_order_refresh.
                    isCancelOrRefund(dynamicStatus) -> postMode(
                        "take_out_order_cancel",
                        bean
                    )
                    dynamicStatus == 5 -> postMode("take_out_order_delivered", bean)
                    else -> postMode("take_out_order_refresh", bean)
                }
            }
        }
    }

    /**
     * Types 1 and 3 share one event and leave the alarm playing; every other type stops the alarm
     * first.
     */
    private fun orderCancel(orderResult: OrderResult) {
        when (orderResult.orderType) {
            1, 3 -> postMode("cancel_take_away_order", orderResult.asJson())
            else -> {
                MediaPlayerHelper.stopAlarm()
                postMode("cancel_advance_order", orderResult.asJson())
            }
        }
    }

    /**
     * Types 1 and 3 post the same event, and any type outside 1 to 3, including 0, posts
     * pay_advance_order.
     */
    private fun orderPay(orderResult: OrderResult) {
        when (orderResult.orderType) {
            1 -> postMode("pay_take_away_order", orderResult.asJson())
            2 -> postMode("pay_take_away_delivery_order", orderResult.asJson())
            3 -> postMode("pay_take_away_order", orderResult.asJson())
            else -> postMode("pay_advance_order", orderResult.asJson())
        }
    }

    /**
     * The listed scopes stop the alarm first; the list update event is posted for every scope,
     * listed or not.
     */
    private fun takeOutOrderStatus(orderResult: OrderResult) {
        when (orderResult.scope) {
            "order_cancel",
            "order_clone",
            "order_orders",
            "order_dining_out",
            "time_out_order_cancel",
            -> {
                MediaPlayerHelper.stopAlarm()
            }
        }
        postMode("take_out_list_update_status", orderResult.asJson())
    }

    /**
     * Builds a label of the form busName(phone), e.g. busName Shop and phone 123 give Shop(123); a
     * null data or a missing field is printed as null in its place by the string template.
     */
    private fun chainBinding(orderResult: OrderResult) {
        val chain = orderResult.data
            ?.asType<JsonObject>()
            .let {
                "${it?.get("busName")?.asString}(${it?.get("phone")?.asString})"
            }
        postMode("binding_chain_store", chain)
    }

    /**
     * storeType is written before the toast and the logout, so code that reads
     * userBusiness.storeType afterwards sees the new value; any failure, such as data without
     * storeType, ends the method silently.
     */
    private fun unbindChainStore(context: Context, orderResult: OrderResult) {
        runCatching {
            val data = orderResult.data
            val storeType = Gson().fromJson(data, JsonObject::class.java)["storeType"].asInt
            authenticator.writeInt("userBusiness.storeType", storeType)
            ToastUtils.showShort(R.string.binding_chain_hint)
            // runBlocking holds the calling thread until unbindChainStoreSuspend returns.
            runBlocking {
                unbindChainStoreSuspend(context)
            }
        }
    }

    /**
     * Only the fallback in otherMessageArrived passes once = false; every other caller keeps the
     * default single play, and the event is posted after the audio call in both cases.
     */
    private fun playerAudioAndPostUnit(orderType: Int, postKey: String, once: Boolean = true) {
        if (once) {
            MediaPlayerHelper.oncePlayerAudio(orderType)
        } else {
            MediaPlayerHelper.loopPlayerAudio(orderType)
        }
        postUnit(postKey)
    }

    /**
     * Order types other than 0 and 2 do nothing when opened.
     */
    private fun autoOrderMessageOpened(bean: JpushOrder) {
        when (bean.orderType) {
            0 -> dineClick(bean)
            2 -> {
                MediaPlayerHelper.stopAlarm()
                ARouter.getInstance()
                        .build("/common/MainActivity")
                        .withInt("jump_type", 2)
                        .withInt("take_out_type", 1)
                        .withLong("order_id", bean.takeOutOrderId)
                        .navigation()
            }
        }
    }

    /**
     * orderType 1 and 2 stop the alarm before opening their screens; every other type, including
     * 0, reuses dineClick, which leaves the alarm alone.
     */
    private fun messageOpened(bean: JpushOrder) {
        when (bean.orderType) {
            1 -> {
                MediaPlayerHelper.stopAlarm()
                ARouter.getInstance()
                    .build("/order/OrderStatusActivity")
                    .withInt("order_way", bean.orderType)
                    .withInt("key_order_operate", -1)
                    .withLong("order_id", bean.takeOutOrderId)
                    .navigation()
            }

            2 -> {
                MediaPlayerHelper.stopAlarm()
                ARouter.getInstance()
                    .build("/order/OrderListParticulars2Activity")
                    .withLong("order_id", bean.takeOutOrderId)
                    .withInt("launcher_source", 2)
                    .withInt("order_type", 0)
                    .navigation()
            }

            else -> dineClick(bean)
        }
    }

    /**
     * Opens the order status screen with operate code -2, keyed by seatId rather than by an order
     * id.
     */
    private fun dineClick(bean: JpushOrder) {
        ARouter.getInstance()
            .build("/order/OrderStatusActivity")
            .withInt("order_way", bean.orderType)
            .withInt("key_order_operate", -2)
            .withLong("KEY_SEAT_ID", bean.seatId)
            .navigation()
    }

    /**
     * Only dynamicStatus -4, -5 and -6 map to an event key. error(message) throws an
     * IllegalStateException, which the runCatching in receiverMessageArrived then absorbs.
     */
    private fun takeOutStatusUpdate(bean: JpushOrder) {
        runCatching {
            val key = bean.data
                .asType<JsonObject>()
                .let {
                    when (it["dynamicStatus"].asInt) {
                        -4 -> "take_out_cancel_or_unconfirmed_order"
                        -5 -> "take_out_unconfirmed_order"
                        -6 -> "take_out_delivery_fail"
                        else -> null
                    }
                }
            // runCatching is inline, so this return leaves takeOutStatusUpdate itself and no audio
            // plays.
            key ?: return
            playerAudioObserver(key, bean)
        }.onFailure {
            it.message?.let { message -> error(message) }
        }
    }

    /**
     * Loops the cue for the order type and posts the JpushOrder object, not JSON, under the chosen
     * key.
     */
    private fun playerAudioObserver(key: String, bean: JpushOrder) {
        MediaPlayerHelper.loopPlayerAudio(bean.orderType)
        postMode(key, bean)
    }

    /**
     * orderType 0 and 1 play once with their own events; any other type loops the cue and posts
     * new_take_out_order.
     */
    private fun otherMessageArrived(bean: JpushOrder) {
        when (bean.orderType) {
            0 -> playerAudioAndPostUnit(
                bean.orderType, "new_advance_order"
            )

            1 -> playerAudioAndPostUnit(
                bean.orderType, "new_take_away_order"
            )

            else -> playerAudioAndPostUnit(
                orderType = bean.orderType, "new_take_out_order", once = false
            )
        }
    }

    //  ==========================     以下代码是打印机代码集合      =========================

    private fun localPrint(orderResult: OrderResult) {
        // Routes by scope to the matching print path; an unmatched scope goes to the OrderResult
        // overload of localPrinter, which picks the paper by the order's own orderType.
        when (orderResult.scope) {
            "local_print_for_daily_report" -> localPrinterDailyPaper(orderResult)
            "local_print_for_cashier_ticket" -> localPrinterPaper(orderResult)
            "local_print_for_order_sticker" -> localPrinterStickerPaper(orderResult)
            "local_print_for_pre_bill" -> localPrinterPreOrderPaper(orderResult)
            else -> localPrinter(orderResult)
        }
    }

    /**
     * Overloaded by the PrintResult version further down: this one prints locally, while that one
     * only posts an event.
     */
    private fun localPrinter(orderResult: OrderResult) {
        orderResult.equalsSn(block = { order, isInvoice ->
            order.convert().let {
                // The invoice flag is true only for the exact string 1; an empty or any other
                // value gives false.
                it.isInvoice = isInvoice == "1"
                // order.orderType comes from the parsed OrderDetail, not from the OrderResult
                // wrapper.
                when (order.orderType) {
                    0, 1 -> IhkPrint.printOrderPaper(
                        it,
                        storeMessage(),
                        it.isInvoice
                    )

                    // Sticker printing ignores the invoice flag.
                    2 -> IhkPrint.printStickerPaper(
                        it,
                        storeMessage()
                    )

                    else -> IhkPrint.paymentPrintOrderPaper(
                        it,
                        storeMessage(),
                        it.isInvoice
                    )
                }
            }
        })
    }

    /**
     * Passes the unconverted OrderDetail and the last index of detailVOList, e.g. 2 for three
     * items.
     */
    private fun localPrinterPaper(orderResult: OrderResult) {
        orderResult.equalsSn(block = { order, _ ->
            IhkPrint.printGoodsPaper(
                order,
                storeMessage(),
                order.detailVOList.size - 1,
            )
        })
    }

    /**
     * Converts the order and prints a sticker; the invoice flag is not used.
     */
    private fun localPrinterStickerPaper(orderResult: OrderResult) {
        orderResult.equalsSn(block = { order, _ ->
            IhkPrint.printStickerPaper(
                order.convert(),
                storeMessage()
            )
        })
    }

    /**
     * Prints the order paper for any order type, unlike localPrinter, which chooses the paper by
     * orderType.
     */
    private fun localPrinterPreOrderPaper(orderResult: OrderResult) {
        orderResult.equalsSn(block = { order, isInvoice ->
            order.convert().let {
                it.isInvoice = isInvoice == "1"
                IhkPrint.printOrderPaper(
                    it,
                    storeMessage(),
                    it.isInvoice
                )
            }
        })
    }

    /**
     * Only dailyBlock is supplied, so an order payload reaches the default no-op block and prints
     * nothing.
     */
    private fun localPrinterDailyPaper(orderResult: OrderResult) {
        orderResult.equalsSn(dailyBlock = {
            IhkPrint.printerDailyPaper(it, storeMessage())
        })
    }

    /**
     * 推送中的 sn 与本机序列号一致时才执行打印
     * */
    private fun OrderResult.equalsSn(
        dailyBlock: (DailyReportVO) -> Unit = {},
        block: (OrderDetail, isInvoice: String) -> Unit = { _, _ -> },
    ) {
        // canRetry is true only from the sn match until just before a print callback runs, so the
        // onFailure retry fires for parse errors after the match, and never for errors thrown by
        // printing itself.
        var canRetry = false
        kotlin.runCatching {
            // The sn is trimmed before comparing, e.g. " X1 " compares as X1.
            val dataSN = data?.asType<JsonObject>()?.get("sn")?.asString?.trim()
            // getSerial throws a SecurityException when the app lacks the needed permission; that
            // or any other exception gives an empty id, which ends the call at the next check.
            val deviceId = try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Build.getSerial() else Build.SERIAL
            } catch (e: Exception) {
                ""
            }

            // A blank device id, or an sn that is present but blank, stops here; a null sn passes
            // this check but then differs from the id on the next line.
            if (deviceId.isBlank() || dataSN?.isBlank() == true) return@runCatching
            if (dataSN != deviceId) return@runCatching
            canRetry = true

            // runBlocking on the IO dispatcher makes the caller wait until printing finishes.
            runBlocking(Dispatchers.IO) {
                // A payload holding a daily report prints the report; any other takes the order
                // path.
                val dailyReportVO = data?.takeIf { it.asType<JsonObject>().has("foodDailyReportVO") }?.asType<DailyReportVO>()
                // A payload is treated as a daily report only when its data object has a
                // foodDailyReportVO key; the whole data is then parsed as DailyReportVO.
                if (dailyReportVO != null) {
                    canRetry = false
                    dailyBlock(dailyReportVO)
                } else {
                    // An order that fails to parse ends the call without printing and without a
                    // retry, because this inner runCatching catches the error before it reaches
                    // onFailure.
                    val order =
                        runCatching { data?.asType<OrderDetail>() }.getOrNull()
                            ?: return@runBlocking
                    // A missing or unreadable invoice flag becomes an empty string, which the
                    // print callers read as false.
                    val isInvoice = kotlin.runCatching {
                        val printFlag =
                            data?.asType<JsonObject>()?.get(INVOICE_PRINT_FLAG)?.asString ?: ""
                        printFlag
                    }.getOrElse { "" }
                    canRetry = false
                    block(order, isInvoice)
                }
                return@runBlocking
            }
        }.onFailure {
            // Runs only when the guarded path above threw after the sn matched and before
            // printing began. It repeats the same parse and print.
            if (!canRetry) return@onFailure
            // The retry repeats the parse and print once; it is wrapped itself, so a second
            // failure is dropped, and it checks neither the sn nor canRetry again.
            kotlin.runCatching {
                runBlocking(Dispatchers.IO) {
                    val dailyReportVO = data?.takeIf { it.asType<JsonObject>().has("foodDailyReportVO") }?.asType<DailyReportVO>()
                    if (dailyReportVO != null) {
                        dailyBlock(dailyReportVO)
                    } else {
                        val order =
                            kotlin.runCatching { data?.asType<OrderDetail>() }.getOrNull()
                                ?: return@runBlocking
                        val isInvoice = kotlin.runCatching {
                            data?.asType<JsonObject>()
                                ?.get(INVOICE_PRINT_FLAG)?.asString ?: ""
                        }.getOrElse { "" }
                        block(order, isInvoice)
                    }
                    return@runBlocking
                }
            }
        }
    }

    /**
     * 存储打印的信息
     * */
    fun storeMessage(): StoreMessage =
        StoreMessage(
            store.storeName().orEmpty(),
            store.address().orEmpty(),
            store.telPhone().orEmpty(),
            store.printFooter().orEmpty()
        )

    /**
     * 远程打印
     * */
    private fun localPrinter(orderResult: PrintResult) {
        // The PrintResult object itself is posted, not its JSON.
        postMode("print_message", orderResult)
    }

    /**
     * 远程打印机回调
     * */
    private fun printerCallback(orderResult: PrinterCallbackResult) {
        postMode("printer_callback_key", orderResult)
    }

    /**
     * 打印机链接可用性变更
     * */
    private fun updatePrinterDisableCallback(
        context: Context,
        pushText: String
    ) {
        // Locking on the class object serializes concurrent calls of this method across all
        // instances; the lock covers only this body, not the listener callbacks it registers.
        synchronized(ReceiverPushImpl::class.java) {
            // pushText is the JSON of an OrderResult and is parsed back to reach data; null data
            // returns and releases the lock.
            val bean = pushText.asType<OrderResult>().data
                ?.asType<PrinterDeviceUpdateBean>()
                ?: return
            // Only the device whose Android id matches acts on the push.
            if (bean.deviceId != getAndroidId(context)) return
            // enableStatus 0 disconnects by printer way and any other value reconnects; ways
            // outside 1 to 4 do nothing in either branch.
            if (bean.enableStatus == 0) {
                when (bean.devicePrinterWay()) {
                    1 -> usbDisconnect()
                    2, 4 -> netDisconnect()
                    3 -> btDisconnect()
                    else -> {

                    }
                }
            } else {
                when (bean.devicePrinterWay()) {
                    1 -> {
                        val list = POSConnect.getUsbDevices(Utils.getApp())
                        // With no USB device attached, status 0 is reported with an empty address.
                        if (list.isNullOrEmpty()) {
                            printLinkTest(bean.deviceId(), "", 0, bean.type, bean.userId)
                        } else {
                            // Each device closes the connection made for the one before it, so
                            // with several devices only the last stays connected.
                            list.forEach {
                                // usbPosPrinter is cleared before the close and assigned only
                                // after connect returns, so a code 1 callback reports status 1
                                // only once the new printer object exists.
                                usbPosPrinter = null
                                usbConnect?.close()

                                usbConnect = POSConnect.createDevice(1)

                                val usbAddress = it
                                usbConnect?.connect(usbAddress, object : IPOSListener {
                                    override fun onStatus(code: Int, connInfo: String?) {
                                        when (code) {
                                            1 -> {
                                                if (usbPosPrinter != null) {
                                                    printLinkTest(
                                                        bean.deviceId(),
                                                        usbAddress,
                                                        1,
                                                        bean.type,
                                                        bean.userId
                                                    )
                                                }
                                            }
                                            2 -> {
                                                showToast(
                                                    com.belnevan.ihk.printer.R.string.store_please_make_sure_connect_usb
                                                )
                                                // Code 2 shows a hint and reports status 0 for this
                                                // USB address.
                                                printLinkTest(
                                                    bean.deviceId(),
                                                    usbAddress,
                                                    0,
                                                    bean.type,
                                                    bean.userId
                                                )
                                            }
                                            // Codes 3 to 6 only show the listener's text, with no
                                            // report.
                                            3 -> {
                                                showToast(connInfo)
                                            }
                                            4 -> {
                                                showToast(connInfo)
                                            }
                                            5 -> {
                                                showToast(connInfo)
                                            }
                                            6 -> {
                                                showToast(connInfo)
                                            }
                                        }
                                    }
                                })

                                usbPosPrinter = POSPrinter(usbConnect)
                            }
                        }
                    }
                    // Ways 2 and 4 share the network path and report the address from deviceIp.
                    2, 4 -> {
                        val netAddress = bean.deviceIp()
                        netPosPrinter = null
                        netConnect?.close()

                        netConnect = POSConnect.createDevice(3)

                        netConnect?.connect(netAddress, object : IPOSListener {
                            override fun onStatus(code: Int, connInfo: String?) {
                                when (code) {
                                    1 -> {
                                        if (netPosPrinter != null) {
                                            printLinkTest(
                                                bean.deviceId(),
                                                bean.deviceIp(),
                                                1,
                                                bean.type,
                                                bean.userId
                                            )
                                        }
                                    }
                                    2 -> {
                                        showToast(com.belnevan.ihk.printer.R.string.store_please_make_sure_the_devices_are_in_the_same_lan)
                                        printLinkTest(
                                            bean.deviceId(), bean.deviceIp(), 0, bean.type,
                                            bean.userId,
                                        )
                                    }
                                    3 -> {
                                        showToast(connInfo)
                                    }
                                    4 -> {
                                        showToast(connInfo)
                                    }
                                    5 -> {
                                        showToast(connInfo)
                                    }
                                    6 -> {
                                        showToast(connInfo)
                                    }
                                }
                            }
                        })
                        netPosPrinter = POSPrinter(netConnect)
                    }
                    // The hard cast throws when the top activity is not a FragmentActivity; the
                    // exception reaches receiverMessage, which logs it and posts the refresh
                    // event.
                    3 -> {
                        BluetoothHelp.checkOrFindBluetooth(
                            ActivityUtils.getTopActivity() as FragmentActivity,
                            bean.bluetoothAddress()
                        ) {
                            // Runs with the address the helper found, using the same clear, close,
                            // create, connect and assign order as the other paths.
                            btPosPrinter = null
                            btConnect?.close()

                            btConnect = POSConnect.createDevice(2)

                            btConnect?.connect(
                                it,
                                btPrinterDisableListener(bean, it)
                            )

                            btPosPrinter = POSPrinter(btConnect)
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Listener for the Bluetooth reconnect; it reports status 1 or 0 with the Bluetooth address,
     * the same way the USB and network listeners do.
     */
    private fun btPrinterDisableListener(
        bean: PrinterDeviceUpdateBean,
        address: String
    ) = object : IPOSListener {
        override fun onStatus(code: Int, connInfo: String?) {
            when (code) {
                1 -> {
                    if (btPosPrinter != null) {
                        printLinkTest(
                            bean.deviceId(), address, 1, bean.type, bean.userId,
                        )
                    }
                }
                2 -> {
                    showToast(com.belnevan.ihk.printer.R.string.store_bluetooth_connection_failed)
                    printLinkTest(
                        bean.deviceId(), address, 0, bean.type,
                        bean.userId,
                    )
                }
                3 -> {
                    showToast(connInfo)
                }
                4 -> {
                    showToast(connInfo)
                }
                5 -> {
                    showToast(connInfo)
                }
                6 -> {
                    showToast(connInfo)
                }
            }
        }

    }

    /**
     * Blocks the calling thread, a listener callback included, until linkTest returns; any failure
     * of the request is dropped, so a lost report is not retried.
     */
    internal fun printLinkTest(
        printDeviceId: Long,
        address: String,
        status: Int,
        type: Int = 1,
        userId: Long,
    ) {
        runBlocking(Dispatchers.IO) {
            runCatching {
                // Field order is device id, user id, status, type and then address.
                pushApi.linkTest(
                    PrinterLinkBean(
                        printDeviceId,
                        userId,
                        status,
                        type,
                        address
                    )
                )
            }
        }
    }

    /**
     * Acts only when the push names this device's Android id; ways 2 and 4 share the network test.
     */
    private fun printTest(bean: PrinterTestBean) {
        if (bean.deviceId != getAndroidId(Utils.getApp())) return
        when (bean.msPrintEntity.printWay) {
            1 -> usbPrinterTest()
            2, 4 -> netPrinterTest(bean.msPrintEntity.ip)
            3 -> btPrinterTest(bean.msPrintEntity.bluetooth)
            else -> {

            }
        }
    }

    /**
     * Uses the same Android id check and way mapping as printTest, but only disconnects.
     */
    private fun printerDisconnect(bean: PrinterDisconnectBean) {
        if (bean.deviceId != getAndroidId(Utils.getApp())) return
        when (bean.msPrintEntity.printWay) {
            1 -> usbDisconnect()
            2, 4 -> netDisconnect()
            3 -> btDisconnect()
            else -> {

            }
        }
    }

    /**
     * Follows the reconnect order of the availability path, but success prints a test page and
     * nothing is reported to pushApi.
     */
    private fun usbPrinterTest() {
        val list = POSConnect.getUsbDevices(Utils.getApp())
        if (list.isNullOrEmpty()) {
            showToast(R.string.store_please_make_sure_connect_usb)
        } else {
            list.forEach {
                usbPosPrinter = null
                usbConnect?.close()

                usbConnect = POSConnect.createDevice(1)

                val usbAddress = it
                usbConnect?.connect(usbAddress, object : IPOSListener {
                    override fun onStatus(code: Int, connInfo: String?) {
                        when (code) {
                            1 -> {
                                // The ?. call skips the test while usbPosPrinter is still
                                // unassigned.
                                usbPosPrinter?.test()
                            }
                            2 -> {
                                showToast(com.belnevan.ihk.printer.R.string.store_please_make_sure_connect_usb)
                            }
                            3 -> {
                                showToast(connInfo)
                            }
                            4 -> {
                                showToast(connInfo)
                            }
                            5 -> {
                                showToast(connInfo)
                            }
                            6 -> {
                                showToast(connInfo)
                            }
                        }
                    }
                })

                usbPosPrinter = POSPrinter(usbConnect)
            }
        }
    }

    /**
     * A top activity that is not a FragmentActivity skips the test with no message.
     */
    private fun btPrinterTest(btAddress: String) {
        (ActivityUtils.getTopActivity() as? FragmentActivity)
            ?.let { activity ->
                BluetoothHelp.checkOrFindBluetooth(activity, btAddress) {
                    btPosPrinter = null
                    btConnect?.close()

                    btConnect = POSConnect.createDevice(2)

                    // This listener prints a test page on code 1 instead of reporting the link.
                    btConnect?.connect(it, btPrinterTestListener())

                    btPosPrinter = POSPrinter(btConnect)
                }
            }
    }

    private fun btPrinterTestListener() = object : IPOSListener {
        override fun onStatus(code: Int, connInfo: String?) {
            when (code) {
                1 -> {
                    if (btPosPrinter != null) {
                        btPosPrinter?.test()
                    }
                }
                2 -> {
                    showToast(com.belnevan.ihk.printer.R.string.store_bluetooth_connection_failed)
                }
                3 -> {
                    showToast(connInfo)
                }
                4 -> {
                    showToast(connInfo)
                }
                5 -> {
                    showToast(connInfo)
                }
                6 -> {
                    showToast(connInfo)
                }
            }
        }

    }

    /**
     * Prints one fixed line and feeds five lines; every test path uses it.
     */
    internal fun POSPrinter.test() {
        printString(
            "测试打印测试打印测试打印"
        )

        feedLine(5)
    }

    /**
     * Uses the same clear, close, create, connect and assign order for netAddress, then prints a
     * test page on code 1.
     */
    private fun netPrinterTest(netAddress: String) {
        netPosPrinter = null
        netConnect?.close()

        netConnect = POSConnect.createDevice(3)

        netConnect?.connect(netAddress, object : IPOSListener {
            override fun onStatus(code: Int, connInfo: String?) {
                when (code) {
                    1 -> {
                        if (netPosPrinter != null) {
                            netPosPrinter?.test()
                        }
                    }
                    2 -> {
                        showToast(com.belnevan.ihk.printer.R.string.store_please_make_sure_the_devices_are_in_the_same_lan)
                    }
                    3 -> {
                        showToast(connInfo)
                    }
                    4 -> {
                        showToast(connInfo)
                    }
                    5 -> {
                        showToast(connInfo)
                    }
                    6 -> {
                        showToast(connInfo)
                    }
                }
            }
        })
        netPosPrinter = POSPrinter(netConnect)
    }

    /**
     * Only -3 counts here, e.g. -4 is not treated as a cancel.
     */
    private fun isCancelOrRefund(dynamicStatus: Int): Boolean = dynamicStatus == -3

    companion object {
        /**
         * Key that equalsSn reads from the push data to get the invoice flag string.
         */
        const val INVOICE_PRINT_FLAG = "invoicePrintFlag"
        const val TAKE_OUT_ORDER_ID = "takeOutOrderId"
    }
}

/** Logs out and opens the login screen after the store left its chain; returns when both are started. */
private suspend fun unbindChainStoreSuspend(context: Context) = coroutineScope { unbindChainStoreLogin(context) }

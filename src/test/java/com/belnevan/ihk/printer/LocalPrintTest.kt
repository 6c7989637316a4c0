package com.belnevan.ihk.printer

import cn.jpush.android.service.JPushMessageReceiver
import android.os.Looper
import com.belnevan.ihk.ihkbusiness.service.PrinterService
import com.belnevan.ihk.printer.sunmi.PrinterHelper
import com.belvazo.merchant.common.ext.getAndroidId
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.signIn
import com.sunmi.peripheral.printer.RecordingSunmiPrinterService
import net.posprinter.POSConnect
import net.posprinter.POSPrinter
import org.json.JSONObject
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.order.orderGoodsDesc2OrderGoodsBean
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import java.time.Duration

/**
 * Local printing pushed by the server: on the built-in printer of a Sunmi terminal (serial SN-1) when
 * the push names its serial, or by this device as print host on a LAN XPrinter.
 */
class LocalPrintTest : AppTest() {

    /**
     * The default account, keyed in backend as 852 followed by this number.
     */
    private val phone = "51230100"

    @Before
    fun onSunmiTerminal() {
        // Brand and serial are set before signing in and before the wait below, so the printer
        // lookup already sees this terminal.
        ShadowBuild.setBrand("SUNMI")
        ShadowBuild.setSerial("SN-1")
        signIn(phone)
        idleUntil { PrinterHelper.sunmiPrintServiceIsFound() }
        // Clears text recorded earlier, so each test reads only what its own pushes printed.
        RecordingSunmiPrinterService.clear()
    }

    /** A local_print push with [scope] whose data is [data] plus the serial [sn]. */
    private fun push(scope: String, sn: Any, data: String) = JPushMessageReceiver.deliverMessage(
        RuntimeEnvironment.getApplication(), "", "", JSONObject().put(
            "message extras key", JSONObject().put("ordBusNewOrder", "local_print").put("scope", scope)
                .put("orderType", 0).put("data", JSONObject(data).put("sn", sn).toString()).toString()
        ).toString()
    )

    /**
     * A dine-in order with one dish of count 2 at 15 and the rule spicy; the detail id appends 1
     * to the order id, so order 501 has detail 5011.
     */
    private fun kitchenOrder(id: Int, goods: String) = """{"id":$id,"orderNo":"SO-$id","orderType":0,"personCount":2,
        "totalAmount":30,"detailVOList":[{"id":${id}1,"list":[{"goodsName":"$goods","goodsCount":2,"goodsPrice":15,
        "goodsOriginalPrice":15,"discountRange":0,"goodsType":0,"ruleList":[{"ruleName":"spicy"}]}]}]}"""

    @Test
    fun cashierTicketPushForThisSerialPrintsOnTheSunmiPrinterOnly() {
        // This push names SN-2, another terminal, so nothing of it may print here.
        push("local_print_for_cashier_ticket", "SN-2", kitchenOrder(501, "Dumplings"))
        push("local_print_for_cashier_ticket", "SN-1", kitchenOrder(502, "Fried rice"))
        // Printing ends with the order being marked in backend, which gives the test something to
        // wait for.
        idleUntil { backend.kept("852$phone", "orders").isNotEmpty() }

        val printed = RecordingSunmiPrinterService.getPrintedText()
        assertTrue(printed, printed.contains("Fried rice") && printed.contains("spicy") && printed.contains("SO-502"))
        assertFalse(printed.contains("Dumplings"))
        // Exactly one order was marked, so only the SN-1 push was handled.
        val marked = JSONObject(backend.kept("852$phone", "orders").single())
        assertEquals(502, marked.getInt("orderId"))
        // The mark sent after printing sets isPrint to 1 for order 502.
        assertEquals(1, marked.getInt("isPrint"))
    }

    /** A push whose serial is null is meant for no device: this terminal does not print it. */
    @Test
    fun cashierTicketPushWithANullSerialIsNotPrinted() {
        // A second signIn replaces the account signed in by the @Before method.
        signIn("51251000") // an account of its own: the cashier-ticket test counts its orders
        // JSONObject.NULL puts a JSON null into sn, which matches no serial.
        push("local_print_for_cashier_ticket", JSONObject.NULL, kitchenOrder(503, "Noodles"))
        push("local_print_for_cashier_ticket", "SN-1", kitchenOrder(504, "Wonton soup"))
        // The check for Noodles is made only after the later SN-1 push has printed.
        idleUntil { RecordingSunmiPrinterService.getPrintedText().contains("Wonton soup") }

        assertFalse(RecordingSunmiPrinterService.getPrintedText(), RecordingSunmiPrinterService.getPrintedText().contains("Noodles"))
    }

    /** A sticker for an order the app placed, pushed with the order as the server answers it (a dish without a picture). */
    @Test
    fun orderStickerPushForThisSerialPrintsOnTheSunmiPrinter() {
        signIn("51230101") // an account of its own: the cashier-ticket test counts its orders
        // keep returns the new goods' id as a string, turned into the Long that GoodsOrderDesc
        // needs.
        val rolls = backend.keep("85251230101", "food/merchant/goods", """{"goodsName":"Spring rolls"}""").toLong()
        val api = ApiLocator.get(OrderApi::class.java)
        val id = runBlocking {
            // Commits a one-item order of 16.00 for table T9 through OrderApi, the way the app
            // places an order.
            api.commitEatFirstOrder(store.businessId(), 0, "", BigDecimal.ZERO, 2, BigDecimal("16.00"), 1,
                mutableListOf(GoodsOrderDesc(count = 1, goodsId = rolls, goodsType = 0, originalPrice = BigDecimal("16")).apply { price = BigDecimal("16") })
                    .orderGoodsDesc2OrderGoodsBean().toMutableList(), "1_9_T9", "9", "T9", 1, mutableListOf()).result!!.orderId
        }
        // The order detail as the server returns it, serialized back to JSON, becomes the push
        // data.
        val order = Gson().toJson(runBlocking { api.newQueryOrderDetail(id).first() }.result)

        push("local_print_for_order_sticker", "SN-1", order)
        idleUntil { RecordingSunmiPrinterService.getPrintedText().contains("Spring rolls") }

        assertTrue(RecordingSunmiPrinterService.getPrintedText(), RecordingSunmiPrinterService.getPrintedText().contains("Spring rolls"))
    }

    private fun dailyReport(): JSONObject {
        // Finished orders total 88.5 across 3 orders; every other total is added as zero.
        val finished = JSONObject().put("goodsTotalPrice", 88.5).put("goodsTotalOrder", 3).put("totalPrice", 88.5)
        "service tea bale delivery coupon discount reduce wipeOff minDiff adminDelivery refund"
            .split(" ").forEach { finished.put(it + "TotalPrice", 0) }
        // Each word in the list becomes a zero-valued key with TotalPrice appended, for example
        // serviceTotalPrice.
        return JSONObject().put("startTime", 1765756800000).put("businessId", "1")
            .put("foodDailyReportVO", JSONObject().put("dailyReportFinishVO", finished))
    }

    @Test
    fun dailyReportPushPrintsTheReport() {
        push("local_print_for_daily_report", "SN-1", dailyReport().toString())
        idleUntil { RecordingSunmiPrinterService.getPrintedText().contains("88.5") }

        val printed = RecordingSunmiPrinterService.getPrintedText()
        assertTrue(printed, printed.contains("统计报表") && printed.contains("Original total price"))
        // The subtotal is printed with the total as given, 88.5, and no padding to two decimals.
        assertTrue(printed, printed.contains("小计 88.5"))
    }

    @Test
    fun dailyReportJobForThisPrintHostPrintsOnItsLanPrinter() {
        // Creating PrinterService lets it handle print jobs that arrive as pushes.
        Robolectric.buildService(PrinterService::class.java).create()
        POSConnect.attachPrinter("127.0.0.1")
        POSPrinter.clear()
        // The report is stored in backend first; its returned id is sent as printDataId, so the
        // host has to fetch the report before printing.
        val report = backend.keep("852$phone", "openapi/printer/printData", dailyReport().toString())
        // hostDeviceId is this device's Android id, which is how the job names this device as the
        // print host.
        val job = JSONObject().put("ordBusNewOrder", "local_print_message").put("scope", "daily_receipt_print").put("operator", 0)
            .put("data", JSONObject().put("hostDeviceId", getAndroidId(RuntimeEnvironment.getApplication()))
                .put("ticketType", 3).put("printDataId", report).put("fullPrint", true).put("footer", "")
                .put("printerInfo", JSONObject().put("ip", "127.0.0.1").put("printNo", "P1").put("printSize", 58).put("printWay", 2)))
        JPushMessageReceiver.deliverMessage(RuntimeEnvironment.getApplication(), "", "",
            JSONObject().put("message extras key", job.toString()).toString())
        // Up to 15000 ms are allowed; each check advances the main looper by 100 ms so queued and
        // delayed work can run.
        idleUntil(15000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            POSPrinter.getPrintedText().contains("88.5")
        }

        val printed = POSPrinter.getPrintedText()
        // On the LAN printer the amount is padded to two decimals with HKD, after the order count
        // 3.
        assertTrue(printed, printed.contains("统计报表") && printed.contains("Completed") && printed.contains("3    HKD 88.50"))
    }
}

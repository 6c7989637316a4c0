/*
 * Sends printer pushes through JPushMessageReceiver for a signed-in merchant and checks what the
 * app does with them: a link-status report stored by the backend, text printed through POSPrinter,
 * and netPosPrinter cleared. push wraps each payload the way a printer push arrives, printer
 * builds that payload, and linkStatus reads back the report the backend kept. After every push the
 * test waits with idleUntil, because the effects show up only after the main looper and other
 * threads have run.
 */
package com.belnevan.jpush

import cn.jpush.android.service.JPushMessageReceiver
import com.belnevan.ihk.printer.ext.netPosPrinter
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.common.ext.getAndroidId
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.signIn
import net.posprinter.POSConnect
import net.posprinter.POSPrinter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** Printer pushes for a LAN printer this device serves: enable (link status to the server), test page, disconnect. */
class PrinterPushTest : AppTest() {

    private val phone = "51230103"
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The payload is turned into a string twice: data becomes a string inside the extras object,
     * and that object becomes a string under "message extras key". The push key goes in
     * ordBusNewOrder and scope is always printer.
     */
    private fun push(key: String, data: JSONObject) = JPushMessageReceiver.deliverMessage(
        app, "", "", JSONObject().put(
            "message extras key", JSONObject().put("ordBusNewOrder", key).put("orderType", 0)
                .put("operator", 0).put("scope", "printer").put("data", data.toString()).toString()
        ).toString()
    )

    /** Printer [id] on the LAN at [ip], served by the device [deviceId]. */
    private fun printer(id: Long, ip: String, deviceId: String = getAndroidId(app)) = JSONObject()
        .put("deviceId", deviceId).put("hostName", "Till").put("enableStatus", 1).put("type", 1).put("userId", 5)
        .put("msPrintEntity", JSONObject().put("id", id).put("ip", ip).put("printWay", 2).put("bluetooth", ""))

    /**
     * Reads the status callbacks the backend kept for this account, keyed by 852 plus the phone,
     * and returns the first with a matching id. It returns null when none was reported yet, which
     * the waits and the last assertion rely on.
     */
    private fun linkStatus(id: Long) = backend.kept("852$phone", "openapi/merchants/manage/print/callback/status")
        .map { JSONObject(it) }.firstOrNull { it.getLong("id") == id }

    @Test
    fun enabledPrinterReportsItsLinkThenPrintsTheTestPageAndDisconnects() {
        signIn(phone)
        POSConnect.attachPrinter("127.0.0.1")
        POSPrinter.clear()

        push("printer_enable", printer(77, "127.0.0.1"))
        // The test push is sent only after enable has reported, so the two are handled one after
        // the other.
        idleUntil { linkStatus(77) != null }
        push("printer_test", printer(77, "127.0.0.1"))
        idleUntil { POSPrinter.getPrintedText().isNotEmpty() }
        push("printer_disconnect", printer(77, "127.0.0.1"))
        idleUntil { netPosPrinter == null }

        assertEquals(1, linkStatus(77)!!.getInt("status"))
        assertEquals("127.0.0.1", linkStatus(77)!!.getString("content"))
        assertTrue(POSPrinter.getPrintedText().startsWith("测试打印"))
        assertNull(netPosPrinter)
    }

    @Test
    fun unreachablePrinterIsReportedDownAndAnotherDevicesPrinterIsLeftAlone() {
        signIn(phone)

        push("printer_enable", printer(78, "10.0.0.9"))
        push("printer_enable", printer(79, "127.0.0.1", deviceId = "another-device"))
        idleUntil { linkStatus(78) != null }

        assertEquals(0, linkStatus(78)!!.getInt("status"))
        assertNull(linkStatus(79))
    }
}

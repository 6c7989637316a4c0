/*
 * Feeds JPush custom messages and notifications to JPushMessageReceiver while signed in, then runs
 * the main looper with runUntil until the app's reaction shows. The reactions checked are a
 * printed ticket on the POS printer, a vibration with an app-wide event, a logout that starts
 * LoginActivity, and a binding dialog. Activities a test opens are added to opened, so close tears
 * them down after each test. printJob builds the print push around the id that backend.keep
 * returned for a ticket built by kitchenTicket.
 */
package com.belnevan.jpush

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.os.Vibrator
import cn.jpush.android.service.JPushMessageReceiver
import com.alibaba.android.arouter.launcher.ARouter
import com.belnevan.ihk.ihkbusiness.service.PrinterService
import com.belnevan.ihk.user.ui.login.LoginActivity
import com.belnevan.ihk.user.ui.settings.UserSettingsActivity
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.ui.WebBrowseActivity
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.findText
import com.belvazo.merchant.common.ext.getAndroidId
import com.belvazo.merchant.common.ext.observerUnit
import com.belvazo.merchant.signIn
import net.posprinter.POSConnect
import net.posprinter.POSPrinter
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** Pushes handed to the manifest's JPush receiver as the SDK would, signed in. */
class JPushReceiverTest : AppTest() {

    companion object {
        private const val PHONE = "61234567"
    }

    private val app: Context get() = RuntimeEnvironment.getApplication()

    /** Signs in as the login screen does (the login sends the network state of the screen in front). */
    @Before
    fun signedIn() {
        // Runs before every test, so the logout tests start with a token that they can watch being
        // cleared.
        signIn(PHONE)
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** Closes the screens a test opened (their observers of app-wide events go with them), forgets ARouter. */
    @After
    fun close() {
        // Tears down the most recently opened screen first. runCatching keeps one failed teardown
        // from skipping the rest.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** Runs the main looper, its clock moving on, until [done] (the app's work runs on other threads too). */
    private fun runUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        // The limit is wall-clock time. runUntil itself never fails a test; the assertions after
        // it decide.
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            // Each pass moves the looper clock 100 ms and sleeps 10 ms, giving background threads
            // time to post their work.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** A custom message whose extras carry [payload] under the key the app reads. */
    private fun push(payload: String) = JPushMessageReceiver.deliverMessage(
        app, "", "", JSONObject().put("message extras key", payload).toString()
    )

    /**
     * printerInfo's ip matches the address attachPrinter registers in the print test.
     */
    private fun printJob(hostDeviceId: String, printDataId: String) = """{"operator":0,
        "ordBusNewOrder":"local_print_message","scope":"print","data":{"footer":"","fullPrint":true,
        "hostDeviceId":"$hostDeviceId","ticketType":0,"printDataId":"$printDataId",
        "printerInfo":{"ip":"127.0.0.1","printNo":"P1","printSize":58,"printWay":2}}}"""

    private fun kitchenTicket(orderNo: String) = """{"orderType":1,"mealTakeOutNo":"A12","index":1,
        "orderTime":"12:30","orderNo":"$orderNo","remark":"no onion",
        "goodsList":[{"name":"Fried rice","count":2,"goodType":0,"rules":["spicy"]}]}"""

    @Test
    fun localPrintMessageIsFetchedAndPrintedByThePrintHostOnlyForThisDevice() {
        // Creating the service lets it handle the print jobs pushed below.
        Robolectric.buildService(PrinterService::class.java).create()
        POSConnect.attachPrinter("127.0.0.1")
        // Clears output left by earlier tests so the assertions see only this run's printing.
        POSPrinter.clear()
        // Both tickets are kept for the same account. The values keep returns become the
        // printDataId of each push.
        val other = backend.keep("852$PHONE", "openapi/printer/printData", kitchenTicket("SO-OTHER"))
        val mine = backend.keep("852$PHONE", "openapi/printer/printData", kitchenTicket("SO-MINE"))

        push(printJob("another-device", other))
        // Only this push names this device's Android id as the print host. The first names another
        // device and must not print.
        push(printJob(getAndroidId(app), mine))
        // The remark appears in both tickets, so this wait shows only that some ticket printed.
        // The SO-OTHER check below tells them apart.
        runUntil { POSPrinter.getPrintedText().contains("no onion") }

        val printed = POSPrinter.getPrintedText()
        assertTrue(printed, printed.contains("取餐号: A12") && printed.contains("订单编号：SO-MINE"))
        assertTrue(printed.contains("Fried rice") && printed.contains("spicy"))
        assertFalse(printed.contains("SO-OTHER"))
    }

    @Test
    fun newTakeOutOrderNotificationPlaysTheTakeOutAlert() {
        // Every media file is reported as 1000 ms long, so the alert player can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        (app.getSystemService(Context.AUDIO_SERVICE) as AudioManager).setStreamVolume(AudioManager.STREAM_VOICE_CALL, 5, 0)
        var alerted = false
        // The flag flips when the app posts the new_take_out_order event.
        observerUnit("new_take_out_order") { alerted = true }

        JPushMessageReceiver.deliverNotification(
            app, 7, JSONObject().put("extras", """{"ordBusNewOrder":"take_out_auto_order","orderType":2}""").toString()
        )
        runUntil(3000) { alerted }

        val vibrator = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        assertTrue(alerted)
        assertTrue(vibrator.isVibrating)
        assertEquals(60, vibrator.pattern.size) // the take-out pattern (dine-in has 4)
    }

    @Test
    fun stoppedAccountPushLogsTheUserOut() {
        // A settings screen is in front so that the logout has a screen to act on.
        opened += Robolectric.buildActivity(UserSettingsActivity::class.java).setup()

        push("""{"ordBusNewOrder":"ord_bus_stop_status","orderType":0,"cacheKey":"","data":null}""")
        runUntil(5000) { authenticator.token().isNullOrBlank() }

        assertTrue(authenticator.token().isNullOrBlank())
        // The login screen is started from the application rather than the activity, so it is read
        // from the application's shadow.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun permissionChangePushLogsOutAScreenThatWasCoveredAndUncovered() {
        // Pausing and resuming before the push is what this test covers.
        opened += Robolectric.buildActivity(UserSettingsActivity::class.java).setup().pause().resume() // a system dialog came and went

        push("""{"ordBusNewOrder":"ord_bus_change_permission","orderType":0,"cacheKey":"","data":null}""")
        runUntil(5000) { authenticator.token().isNullOrBlank() }

        assertTrue(authenticator.token().isNullOrBlank())
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun chainBindingRequestOpensTheBindingPageFromItsDialog() {
        val front = Robolectric.buildActivity(UserSettingsActivity::class.java).setup().also { opened += it }.get()

        // data is itself a JSON string, escaped inside the payload.
        push("""{"ordBusNewOrder":"chain_banding","orderType":0,"cacheKey":"","data":"{\"busName\":\"Noodle HQ\",\"phone\":\"91234567\"}"}""")
        // The expected hint formats the business name followed by its phone in parentheses.
        val request = front.getString(R.string.core_binding_hint, "Noodle HQ(91234567)")
        // Polls until the latest dialog exists and shows the hint. Until then the chained safe
        // calls yield null.
        runUntil(5000) { ShadowDialog.getLatestDialog()?.window?.decorView?.let { findText(it, request) } != null }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertNotNull(findText(dialog, request))
        clickText(dialog, front.getString(R.string.chakanxiangqing))

        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebBrowseActivity::class.java.name, next?.component?.className)
        // Only the binding path fragment of the url is checked.
        assertTrue(next.getStringExtra("url")!!.contains("chain_store/binding_branch/"))
    }
}

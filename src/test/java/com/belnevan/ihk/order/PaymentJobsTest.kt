/*
 * Drives the order page's payment paths under Robolectric against the test backend. Each test
 * signs in, submits an order through the order service and opens the order or settlement screen on
 * it. A payment code is then entered by scanner keys, by hand or by camera. The checkout helper
 * strings together order, open and the amount input's buttons, and scanDialog and
 * enterPaymentScreen build on it. Because the backend never completes a payment, a code that was
 * sent shows up as the failure toast or the backend's unpaid message, while a code rejected on the
 * device shows a validation toast instead.
 */
package com.belnevan.ihk.order

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belnevan.ihk.order.network.OrderServiceApi
import com.belnevan.ihk.order.ui.bill.EnterPaymentActivity
import com.belnevan.ihk.order.ui.bill.ManualSettlementActivity
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusActivity
import com.belnevan.ihk.order.ui.orderStatus.status.PaymentStatusFragment
import com.belnevan.mercer.authenticator.bean.OnlinePayModel
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.application.BaseApplication
import com.belnevan.mercer.core.ui.ScanActivity
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.findText
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.latestToast
import com.belvazo.merchant.signIn
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Taking payment codes, manual settlement and refunds on the order page, against the stand-in (which never pays). */
class PaymentJobsTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The exact toast text the backend's refusal produces; manual settlement and refunds assert
     * against it to show their request reached the backend.
     */
    private val notPaid = "payments are not processed by the backend stand-in (not paid)"

    /** An order kept by the stand-in, as the app submits a prepaid order; its id. */
    private fun order(json: String): Long = runBlocking {
        // The service is built on the URL held in the base-URL system property, so this fails with
        // a NullPointerException when the property is unset; the order id comes from the answer's
        // result, which must not be null.
        RetrofitClient.inClient<OrderServiceApi>(System.getProperty(BaseApplication.BASE_URL_PROPERTY)!!)
            .commitPrepaymentsOrder(json).await().result!!.orderId
    }

    /** The order page for [orderId] on [operate], with its status page once shown. */
    private fun open(orderId: Long, operate: Int, page: String): OrderStatusActivity {
        // The three extras choose the order and the operation; callers pass 1 to reach the payment
        // page and 6 to reach the refund page, and the page name they wait for must match.
        val intent = Intent(app, OrderStatusActivity::class.java)
            .putExtra("order_way", 0).putExtra("order_id", orderId).putExtra("key_order_operate", operate)
        val screen = Robolectric.buildActivity(OrderStatusActivity::class.java, intent).setup().get()
        idleUntil { screen.page(page) != null }
        return screen
    }

    /** The status page of that class now added (a fragment of the nav host). */
    private fun OrderStatusActivity.page(name: String): Fragment? {
        // Flattens the fragment tree depth first, each fragment before its children, so a status
        // page nested inside the nav host's child manager is still found by its simple class name.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(supportFragmentManager).firstOrNull { it.javaClass.simpleName == name }
    }

    /** Checkout of a 25.00 order by [method], scanned with the hardware scanner or the camera: the page, once confirmed. */
    private fun checkout(phone: String, method: String, hardwareScanner: Boolean = true): OrderStatusActivity {
        signIn(phone)
        // The pay ways are the platform's: the one this checkout takes is handed to the stand-in.
        backend.keep("852$phone", "orders/payment/payWay", """{"payWayName":"$method","payWayCode":${if (method == "Member pay") 32 else 19}}""")
        // Each single() waits for the flow's one value, so closing, the mode change and reopening
        // run strictly in this order before the order is placed.
        runBlocking { // the store takes online payments (switched while it is closed)
            store.editWorkStatus(false).single()
            store.editModes(onlinePay = OnlinePayModel(1)).single()
            store.editWorkStatus(true).single()
        }
        val screen = open(order("""{"orderType":0,"orderStatus":1,"totalAmount":25,"seatNo":"T1"}"""), 1, "PaymentStatusFragment")
        idleUntil { findText(screen.window.decorView, method) != null }
        clickText(screen.window.decorView, method)
        with((screen.page("PaymentStatusFragment") as PaymentStatusFragment).viewBinding().fcvAmountInput) {
            // bluetoothStatus is static and lasts across tests, so the scan button is clicked only
            // when the current mode differs from the one this checkout asks for.
            if (PaymentStatusFragment.bluetoothStatus != hardwareScanner) tvBluetoothScan.performClick()
            tvPrePrint.performClick()
        }
        return screen
    }

    /** The hardware scanner's dialog now showing. */
    private fun scanDialog(): Dialog {
        // The latest dialog can lag behind the click that opens it, so this waits until it is
        // actually showing before handing it back.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** The collection-code checkout's "enter by hand" screen. */
    private fun enterPaymentScreen(phone: String): EnterPaymentActivity {
        val screen = checkout(phone, "Collect money")
        clickText(scanDialog().window!!.decorView, app.getString(R.string.order_scan_enter_by_hand))
        // follow turns the activity the checkout screen started into a live screen, which the cast
        // requires to be the hand-entry screen.
        return follow(screen) as EnterPaymentActivity
    }

    @Test
    fun aScannedMemberCodeIsSentAndTheUnpaidAnswerShown() {
        checkout("61000006", "Member pay")
        val dialog = scanDialog()
        ("88001234".map { KeyEvent.KEYCODE_0 + (it - '0') } + KeyEvent.KEYCODE_ENTER)
            .forEach { dialog.onKeyDown(it, KeyEvent(KeyEvent.ACTION_DOWN, it)) } // the keys a USB scanner types
        idleUntil { latestToast() == app.getString(R.string.order_payment_failed_please_try_again) }

        assertEquals(app.getString(R.string.order_payment_failed_please_try_again), latestToast())
    }

    @Test
    fun aCollectionCodeEnteredByHandIsSentAndTheUnpaidAnswerShown() {
        val screen = enterPaymentScreen("61000001")
        // An 18-character code passes the length check; the seventeen-character test shows one
        // character fewer is refused on the device.
        screen.viewBinding().enterEdit.setText("134567890123456789")
        clickText(screen.window.decorView, app.getString(R.string.queren))
        idleUntil { latestToast() == app.getString(R.string.order_payment_failed_please_try_again) }

        assertEquals(app.getString(R.string.order_payment_failed_please_try_again), latestToast())
    }

    @Test
    fun aCollectionCodeReadByTheCameraIsSentAndTheUnpaidAnswerShown() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val screen = checkout("61000007", "Collect money", hardwareScanner = false)
        // Picking camera mode starts the scan activity for a result, so that request is taken and
        // the activity is built from its intent.
        val request = shadowOf(screen).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(ScanActivity::class.java, request.intent).setup().get()
        camera.onScanQRCodeSuccess("134567890123456789")
        // The scan activity's result is fed back to the order page by hand, as Robolectric does
        // not return results between activities on its own.
        shadowOf(screen).receiveResult(request.intent, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        // Reads the text of every toast shown so far, not only the latest, so the polling's answer
        // still counts if another toast follows it.
        val shown = { shadowOf(app).shownToasts.map { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() } }
        idleUntil { app.getString(R.string.order_payment_failed_please_try_again) in shown() } // the polling's answer

        assertTrue(app.getString(R.string.order_payment_failed_please_try_again) in shown())
    }

    @Test
    fun aCodeOfSeventeenCharactersIsNotSent() {
        val screen = enterPaymentScreen("61000002")
        screen.viewBinding().enterEdit.setText("13456789012345678")
        // No request is expected here: the rejection toast is asserted straight after the click,
        // without waiting.
        screen.viewBinding().confirmTv.performClick()

        assertEquals(app.getString(R.string.order_please_enter_correct_payment_number), latestToast())
    }

    /** Manual settlement as the payment screen opens it: a payment (type 0), then a refund (type 1). */
    @Test
    fun aManualPaymentAndAManualRefundReachTheStandIn() {
        signIn("61000003")
        val id = order("""{"orderType":0,"orderStatus":1,"totalAmount":25,"seatNo":"T2"}""")
        for (type in 0..1) {
            val intent = Intent(app, ManualSettlementActivity::class.java)
                .putExtra("order_id", id).putExtra("manual_type", type).putExtra("order_type", 0)
            val screen = Robolectric.buildActivity(ManualSettlementActivity::class.java, intent).setup().get()
            // Clears the toast from the previous pass, so the wait below ends only on this pass's
            // answer.
            ShadowToast.reset()
            screen.viewBinding().orderNumberEdit.setText("4200001234")
            screen.viewBinding().confirmTv.performClick()
            idleUntil { latestToast() != null }

            assertEquals(notPaid, latestToast())
        }
    }

    @Test
    fun aManualPaymentWithoutItsTradeNumberIsNotSent() {
        signIn("61000004")
        // No trade number is entered and the check runs before any request, so the order id 1 is
        // never looked up.
        val intent = Intent(app, ManualSettlementActivity::class.java).putExtra("order_id", 1L).putExtra("manual_type", 0)
        val screen = Robolectric.buildActivity(ManualSettlementActivity::class.java, intent).setup().get()
        screen.viewBinding().confirmTv.performClick()

        assertEquals(app.getString(R.string.order_please_enter_collect_money_number), latestToast())
    }

    @Test
    fun aConfirmedRefundIsSentAndTheStandInsRefusalShown() {
        signIn("61000005")
        val screen = open(order("""{"orderType":0,"orderStatus":4,"payStatus":1,"totalAmount":25,"seatNo":"T3"}"""), 6, "RefundStatusFragment")
        screen.window.decorView.findViewById<View>(R.id.tv_complete).performClick()
        // Searches every fragment manager depth first for a DialogFragment whose dialog is
        // showing; the refund confirmation may sit under a child manager.
        fun shown(fm: FragmentManager): DialogFragment? = fm.fragments.firstNotNullOfOrNull {
            (it as? DialogFragment)?.takeIf { d -> d.dialog?.isShowing == true } ?: shown(it.childFragmentManager)
        }
        idleUntil { shown(screen.supportFragmentManager) != null }
        // The confirmation dialog's right-hand button confirms the refund and sends the request.
        shown(screen.supportFragmentManager)!!.dialog!!.findViewById<View>(R.id.tv_right).performClick()
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); latestToast() == notPaid } // the page waits 2 s after the request

        assertEquals(notPaid, latestToast())
    }
}

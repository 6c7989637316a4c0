/*
 * Robolectric tests that drive the mall screens the way a user does: browsing products, checking
 * out, paying by balance or through a UnionPay or PayMe cashier page, keeping addresses, reading
 * past purchases, and asking for a refund. Before each test, logIn signs in a new account. Each
 * test then seeds server records with backend.keep under "852" plus that phone, or calls MallApi
 * directly. It opens screens through routes with open, picks up whatever they start with started,
 * and polls with idleUntil before asserting on views or on what the backend kept. After each test,
 * logOut clears the authenticator so the next test starts signed out.
 */
package com.belnevan.ihk.mall

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.facade.Postcard
import com.belnevan.ihk.mall.model.AddressRecord
import com.belnevan.ihk.mall.model.HardwareRecord
import com.belnevan.ihk.mall.model.ProductRecord
import com.belnevan.ihk.mall.model.bean.AddressBean
import com.belnevan.ihk.mall.model.bean.HardwareBean
import com.belnevan.ihk.mall.model.bean.HardwareOrderBean
import com.belnevan.ihk.mall.network.MallApi
import com.belnevan.ihk.mall.ui.address.AddressManagerActivity
import com.belnevan.ihk.mall.ui.afterSale.AfterSaleActivity
import com.belnevan.ihk.mall.ui.detail.HardwareDetailActivity
import com.belnevan.ihk.mall.ui.editAddress.NewEditAddressActivity
import com.belnevan.ihk.mall.ui.mineBought.MineBoughtActivity
import com.belnevan.ihk.mall.ui.products.ProductDetailsFragment
import com.belnevan.ihk.mall.ui.products.ProductsActivity
import com.belnevan.ihk.mall.ui.submit.SubmitBuyOrderActivity
import com.belnevan.ihk.mall.weidget.ApplyRefundDialogFragment
import com.belnevan.ihk.mall.weidget.payDialog.PayDialogFragment
import com.belnevan.ihk.core.weidget.dialog.BalanceDialogFragment
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.route
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.findText
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.latestToast
import com.belvazo.merchant.model.UnionPayBean
import com.belvazo.merchant.model.PayMeBean
import com.belvazo.merchant.model.PayMeResponse
import com.belvazo.merchant.model.UnionPayResponse
import com.belvazo.merchant.provider.PayMer
import com.belvazo.merchant.provider.UnionPayer
import com.belvazo.merchant.signIn
import com.belvazo.merchant.ui.H5PayActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL

class MallTest : AppTest() {

    /**
     * A getter, not a stored value, so each use asks ApiLocator again after signIn has run.
     */
    private val api get() = ApiLocator[MallApi::class.java]

    /** Signed in as after a login (a screen in front sends its network state); each test is its own account. */
    private val phone = "6${System.nanoTime() % 10_000_000}"

    @Before
    fun logIn() {
        // Records seeded with backend.keep in these tests are filed under "852" plus this phone,
        // so each test's data reaches only the account signed in here.
        signIn(phone)
    }

    /** Leaves no login and no router behind for the next test's application. */
    @After
    fun logOut() {
        authenticator.clear()
    }

    @Test
    fun productsOpenWithTheirPurchasesAtHand() {
        val products = open("/mall/ProductsActivity") as ProductsActivity
        // The right-hand view of the top navigation is the way into the purchases list; started()
        // then builds whatever activity that tap launched.
        products.viewBinding().widgetTopNavigation.findViewById<View>(R.id.tv_right).performClick()
        assertTrue(started() is MineBoughtActivity)
    }

    @Test
    fun productDetailsOpenFromTheListAndCloseWhenTheScreenTurns() {
        backend.keep("852$phone", "food/merchant/hardware", """{"id":3,"title":"Printer","price":100,"picture":"","weight":1.1}""")
        "/mall/ProductsActivity".route().navigation()
        var next: Intent? = null
        // nextStartedActivity hands an intent over only once, so it is caught into next on the
        // poll that sees it.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
        val screen = Robolectric.buildActivity(ProductsActivity::class.java, next).setup()
        val list = screen.get().viewBinding().rvList
        idleUntil { list.childCount > 0 }
        list.getChildAt(0).performClick()
        // Tapping a product row adds a ProductDetailsFragment to the screen's own fragment
        // manager.
        idleUntil { screen.get().supportFragmentManager.fragments.any { it is ProductDetailsFragment } }
        screen.recreate() // the screen turns with the details open: they lost their product, so they close
        idleUntil { screen.get().supportFragmentManager.fragments.none { it is ProductDetailsFragment } }
        // Comparing with an empty list makes a failure print any details fragment still there.
        assertEquals(emptyList<ProductDetailsFragment>(), screen.get().supportFragmentManager.fragments.filterIsInstance<ProductDetailsFragment>())
    }

    @Test
    fun productsAndCheckoutCloseOnceAPaymentCompletes() {
        // The products screen stays open underneath, so the test can check that the payment event
        // closes it as well as the checkout.
        val products = open("/mall/ProductsActivity") as ProductsActivity
        val product = ProductRecord("POS printer", 3, "", null, BigDecimal("100"), "Printer", 1.0, null, num = 1)
        // The checkout reads its products as a JSON list under key_product_list; open() lets the
        // postcard block add that extra before navigating.
        val checkout = open("/mall/SubmitBuyOrderActivity") { withString("key_product_list", Gson().toJson(listOf(product))) }
        LiveEventBus.get<Any>("COMPLETE_PAY_HARD_WARE").post(Unit) // as PayCompleteHandler posts it
        idleUntil { products.isFinishing && checkout.isFinishing }
        // Both flags go into one list, so a failure shows which screen stayed open.
        assertEquals(listOf(true, true), listOf(products.isFinishing, checkout.isFinishing))
    }

    @Test
    fun checkoutShowsTheDefaultAddressAndFindsNoPayWayOffered() {
        // Added through the API first, so checkout finds this as the account's only address when
        // it opens.
        runBlocking { api.addAddress("Chan", "852", "51234567", "HK", null, null, null, "810000", null, null, null, "1 Queen's Road", "810000") }
        val product = ProductRecord("POS printer", 3, "", null, BigDecimal("100"), "Printer", 1.0, null, num = 2)
        val checkout = open("/mall/SubmitBuyOrderActivity") { withString("key_product_list", Gson().toJson(listOf(product))) }
            as SubmitBuyOrderActivity
        with(checkout.viewBinding()) {
            // Waiting until the shipping amount no longer shows the placeholder string means the
            // freight has loaded before complete is tapped.
            idleUntil { clAddress.tvName.text == "Chan" && tvShippingAmount.text != checkout.getString(R.string.default_holder_text) }
            assertEquals("Chan", clAddress.tvName.text.toString())
            tvComplete.performClick()
            idleUntil { ShadowToast.shownToastCount() > 0 }
            // No pay way was seeded for this account, so tapping complete only brings up this
            // toast.
            assertEquals(checkout.getString(R.string.zanbuzhichigoumai), latestToast())
        }
    }

    @Test
    fun twoProductsAreBoughtThroughBalancePayAndLeftUnpaid() {
        runBlocking { api.addAddress("Chan", "852", "51234567", "HK", null, null, null, "810000", null, null, null, "1 Queen's Road", "810000") }
        // the products and the freight for their weight, 1.1 + 2.2 kg (the app sums doubles: 3.3000000000000003), as the real server has them
        backend.keep("852$phone", "food/merchant/hardware", """{"id":3,"title":"Printer","price":100,"picture":"","weight":1.1}""")
        backend.keep("852$phone", "food/merchant/hardware", """{"id":4,"title":"Scanner","price":50,"picture":"","weight":2.2}""")
        // The freight is kept for weight 3.3, while the app sends the summed doubles 1.1 + 2.2, so
        // the request and the record differ in their last digits.
        backend.keep("852$phone", "food/merchant/hardware/freight", """{"weight":3.3,"cdcode":"810000","value":30}""")
        backend.keep("852$phone", "pay/acc/msPayWay", """{"payName":6,"useState":1}""") // balance
        // A balance of 1000 covers the 180 due, so the pay dialog can offer balance.
        backend.keep("852$phone", "account/merchant/financial/available-balance", """{"value":1000}""")
        backend.keep("852$phone", "account/merchant/financial/password", "{}")
        val products = listOf(ProductRecord("POS printer", 3, "", null, BigDecimal("100"), "Printer", 1.1, null, num = 1),
            ProductRecord("Scanner", 4, "", null, BigDecimal("50"), "Scanner", 2.2, null, num = 1))
        val checkout = open("/mall/SubmitBuyOrderActivity") { withString("key_product_list", Gson().toJson(products)) } as SubmitBuyOrderActivity
        // 100 + 50 for the products plus 30 freight gives 180, shown as "180.0".
        idleUntil { checkout.viewBinding().tvAmount.text.toString() == "180.0" }
        checkout.viewBinding().tvComplete.performClick()
        // Tapping complete opens the pay dialog; isAdded makes sure it is attached before its
        // views are read.
        idleUntil { checkout.supportFragmentManager.fragments.any { it is PayDialogFragment && it.isAdded } }
        val pay = checkout.supportFragmentManager.fragments.first { it is PayDialogFragment } as PayDialogFragment
        idleUntil { pay.viewBinding().rvPayTypes.childCount > 0 }
        assertEquals(1, pay.viewBinding().rvPayTypes.childCount)
        assertTrue(pay.viewBinding().rvPayTypes.top >= pay.viewBinding().tvPayType.bottom) // the rows stand below the header
        // Confirming the balance pay way opens the balance password dialog inside the checkout.
        pay.viewBinding().tvComplete.performClick()
        idleUntil { checkout.supportFragmentManager.fragments.any { it is BalanceDialogFragment && it.isAdded } }
        val balance = checkout.supportFragmentManager.fragments.first { it is BalanceDialogFragment } as BalanceDialogFragment
        idleUntil { balance.viewBinding().tvPayAmount.text.isNotEmpty() }
        assertTrue(balance.viewBinding().tvPayAmount.text.startsWith("HKD ")) // the amount keeps its currency
        // No confirm tap follows, because the test relies on entering the six digits alone to lead
        // to the toast it waits for next.
        balance.viewBinding().etPassword.setText("123456")
        idleUntil { ShadowToast.shownToastCount() > 0 }

        // single() also checks that the purchase produced exactly one order.
        val order = backend.kept("852$phone", "food/merchant/hardware/orders").single()
        assertTrue(order.contains("\"orderNo\":\"SI") && order.contains("\"payStatus\":0"))
        // Two products give two specs in the kept order.
        assertEquals(2, Gson().fromJson(order, HardwareOrderBean::class.java).specs.size)
        val charged = JsonParser.parseString(order).asJsonObject // the freight and total shown are those the order is charged
        // setScale(2) brings both sides to two decimals, so 30 from the JSON and "30.0" from the
        // view compare equal; BigDecimal.equals otherwise treats differing scales as unequal.
        assertEquals(listOf(charged["totalFreight"].asBigDecimal, charged["totalMoney"].asBigDecimal).map { it.setScale(2) },
            listOf(checkout.viewBinding().tvShippingAmount, checkout.viewBinding().tvAmount).map { BigDecimal(it.text.toString()).setScale(2) })
        assertTrue(latestToast()!!.contains("not paid"))
    }

    @Test
    fun unionPayOpensItsCashierPageAndWaitsUnpaid() {
        // A bare activity is enough to host the payment call.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // pay_url points at the backend's cashier path, so the page has something to load.
        val bean = Gson().fromJson("""{"pay_url":"${backend.baseUrl()}/cashier","orderId":"SI1"}""", UnionPayBean::class.java)
        // pay suspends until the cashier flow ends, so it runs in its own coroutine on the main
        // dispatcher.
        val payment = CoroutineScope(Dispatchers.Main).launch { UnionPayer.pay(activity, bean) }
        val page = started() as H5PayActivity
        assertEquals(bean.pay_url, shadowOf(page.viewBinding().pwv).lastLoadedUrl)
        // Still suspended: opening the page does not end the wait.
        assertFalse(payment.isCompleted)
        // Cancelled, so the coroutine does not outlive the test.
        payment.cancel()
    }

    @Test
    fun aSecondUnionPayEndsTheFirstUnpaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bean = Gson().fromJson("""{"pay_url":"${backend.baseUrl()}/cashier","orderId":"SI1"}""", UnionPayBean::class.java)
        var first: Result<UnionPayResponse>? = null
        // runCatching records the first call's outcome, so a thrown failure can be asserted rather
        // than crashing the coroutine.
        CoroutineScope(Dispatchers.Main).launch { first = runCatching { UnionPayer.pay(activity, bean) } }
        // Takes the first cashier page's intent off the queue before the second payment starts.
        started()
        val second = CoroutineScope(Dispatchers.Main).launch { UnionPayer.pay(activity, bean) } // paying again
        idleUntil { first != null }
        assertTrue(first!!.isFailure) // the first wait is over, and it did not pay
        // The second wait has no outcome to check, so it is cancelled.
        second.cancel()
    }

    @Test
    fun leavingThePayPageUnpaidEndsTheWaitCancelled() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val json = """{"pay_url":"${backend.baseUrl()}/cashier","orderId":"SI1"}"""
        var union: UnionPayResponse? = null
        var payMe: PayMeResponse? = null
        // Each payment is started and its page left in turn; the PayMe call only begins after the
        // UnionPay page is gone.
        CoroutineScope(Dispatchers.Main).launch { union = UnionPayer.pay(activity, Gson().fromJson(json, UnionPayBean::class.java)) }
        leavePayPage()
        CoroutineScope(Dispatchers.Main).launch { payMe = PayMer.pay(activity, Gson().fromJson(json, PayMeBean::class.java)) }
        leavePayPage()
        idleUntil { union != null && payMe != null }
        // Both waits must have returned a response, not thrown, for cancel() to be read here.
        assertTrue(union!!.cancel() && payMe!!.cancel())
    }

    /** The pay page started, then left with back, as the user does, and destroyed. */
    private fun leavePayPage() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        idleUntil { app.nextStartedActivity?.also { next = it } != null }
        // Builds the cashier page from the intent the payment started, as the system would.
        val page = Robolectric.buildActivity(H5PayActivity::class.java, next).setup()
        page.get().onBackPressed()
        // Runs the rest of the lifecycle after back, so the page reaches destroy.
        page.pause().stop().destroy()
    }

    @Test
    fun anAddressIsEditedFromTheAddressList() {
        val edit = editAnAddressFromTheList()
        with(edit.viewBinding()) {
            etName.setText("Wong")
            widgetTopNavigation.findViewById<View>(R.id.tv_right).performClick()
        }
        idleUntil { edit.isFinishing }
        // Reads the addresses back from the server rather than from the screen.
        val stored = runBlocking { api.queryAllAddress(1, 30) }.result!!.records
        // A one-item list checks both the new name and that the edit replaced the address rather
        // than adding one.
        assertEquals(listOf("Wong"), stored.map { it.userName })
    }

    @Test
    fun anAddressEditTheServerRefusesDoesNotCloseAsSaved() {
        val edit = editAnAddressFromTheList()
        (URL(backend.baseUrl() + "/account/accuser/loginOut").openConnection() as HttpURLConnection).run {
            requestMethod = "POST" // the session ends at the server: the edit is refused with code 401
            // The session token goes in the token header, as the app sends it, so the server ends
            // this account's session.
            setRequestProperty("token", authenticator.token())
            // Reading responseCode is what sends the request, since HttpURLConnection connects
            // lazily.
            responseCode
        }
        with(edit.viewBinding()) {
            etName.setText("Wong")
            widgetTopNavigation.findViewById<View>(R.id.tv_right).performClick()
        }
        // The app clears its token once the server answers the edit with 401.
        idleUntil { authenticator.token().isNullOrBlank() }
        // A bounded wait gives the screen time to close, if it were going to, before asserting
        // that it did not.
        idleUntil(1000) { edit.isFinishing }
        assertFalse(edit.isFinishing)
    }

    @Test
    fun anAddressIsAddedWithARegionPicked() {
        // One top-level region, father code "0", for the picker to list.
        backend.keep("852$phone", "admin/sys/area", """{"addressName":"Hong Kong Island","addressCode":"810001","addressFatherCode":"0"}""")
        val manager = open("/mall/AddressManagerActivity") as AddressManagerActivity
        manager.viewBinding().widgetTopNavigation.findViewById<View>(R.id.tv_right).performClick()
        // The right-hand view of the address list's navigation opens an empty new-address screen.
        val edit = started() as NewEditAddressActivity
        with(edit.viewBinding()) {
            etName.setText("Lee")
            etPhone.setText("13800138000")
            llArea.performClick()
            idleUntil { edit.supportFragmentManager.fragments.any { it is DialogFragment } }
            // single() checks that the area row opened exactly one dialog fragment; its rows live
            // in the dialog's own window, so they are searched from that window's decor view.
            val picker = edit.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireDialog().window!!.decorView
            idleUntil { findText(picker, "Hong Kong Island") != null }
            clickText(picker, "Hong Kong Island")
            picker.findViewById<View>(R.id.hide_iv).performClick()
            // A condition that is always true just lets queued work run once before the area text
            // is read.
            idleUntil { true }
            assertEquals("Hong Kong Island", tvArea.text.toString())
            etAddress.setText("8 Connaught Road")
            widgetTopNavigation.findViewById<View>(R.id.tv_right).performClick()
        }
        idleUntil { edit.isFinishing }
        val stored = runBlocking { api.queryAllAddress(1, 30) }.result!!.records.single()
        // The saved address carries the picked region's name and code as province and
        // provinceCode.
        assertEquals(listOf("Lee", "Hong Kong Island", "810001"), listOf(stored.userName, stored.province, stored.provinceCode))
    }

    @Test
    fun aPurchaseIsListedAndOpensItsDetailWithItsItems() {
        backend.keep("852$phone", "food/merchant/hardware", """{"id":3,"title":"Printer","price":100,"picture":"","weight":2}""")
        // Freight of 30 for weight 2, the one printer's weight.
        backend.keep("852$phone", "food/merchant/hardware/freight", """{"weight":2,"cdcode":"810000","value":30}""")
        runBlocking {
            val address = AddressBean("Chan", "852", "51234567", "HK", null, null, null, "810000", null, null, null, "1 Queen's Road", "810000", null)
            // The order is committed through the API, so the purchases list has an entry without
            // going through checkout.
            api.commitHardwareOrder(HardwareOrderBean(address, mutableListOf(HardwareBean(1, 3))))
        }
        val bought = open("/mall/MineBoughtActivity") as MineBoughtActivity
        idleUntil { bought.viewBinding().rv.childCount > 0 }
        val freight = bought.viewBinding().rv.getChildAt(0).findViewById<TextView>(R.id.tv_freight)
        // The freight is shown as "30.0".
        assertEquals("30.0", freight.text.toString())
        assertNotNull(findText(freight.parent as View, "Shipping fee")) // the fee stands beside its label
        bought.viewBinding().rv.getChildAt(0).performClick()
        val detail = started() as HardwareDetailActivity
        idleUntil { detail.viewBinding().rv.childCount > 0 }
        assertNotNull(findText(detail.viewBinding().rv, "Printer"))
        with(detail.viewBinding()) {
            // The total is 100 + 30 = 130.0, and the phone joins the "852" code and the number as
            // "+852 51234567".
            assertEquals(listOf("30.0", "130.0", "+852 51234567"),
                listOf(tvShippingAmount.text.toString(), tvTotalAmount.text.toString(), clAddress.tvPhone.text.toString()))
        }
    }

    @Test
    fun anAfterSaleRefundIsApplied() {
        val record = HardwareRecord(null, "3", 0, "9", "", "100", "Printer", "SI1", 6, null)
        // The after-sale screen reads the purchase from this parcelable extra.
        val afterSale = open("/mall/AfterSaleActivity") { withParcelable("key_hard_ware_record", record) } as AfterSaleActivity
        with(afterSale.viewBinding()) {
            // The refund card only appears once the screen has loaded, so the test waits before
            // tapping it.
            idleUntil { cvRefund.visibility == View.VISIBLE }
            tvRefund.performClick()
        }
        idleUntil { afterSale.supportFragmentManager.fragments.any { it is ApplyRefundDialogFragment } }
        val dialog = afterSale.supportFragmentManager.fragments.first { it is ApplyRefundDialogFragment } as ApplyRefundDialogFragment
        with(dialog.viewBinding()) {
            etContent.setText("The printer does not print")
            // tvRight submits the refund reason typed into the dialog.
            tvRight.performClick()
        }
        idleUntil { afterSale.isFinishing }
        assertTrue(afterSale.isFinishing)

        // Reopened with the same record, to show what the server now holds for it.
        val reopened = open("/mall/AfterSaleActivity") { withParcelable("key_hard_ware_record", record) } as AfterSaleActivity
        idleUntil { findText(reopened.viewBinding().rv, "The printer does not print") != null }
        assertNotNull(findText(reopened.viewBinding().rv, "The printer does not print"))
        // isShown is false once the refund card is gone, so a second application cannot start.
        assertFalse(reopened.viewBinding().cvRefund.isShown) // applied: no second application
    }

    /** An address kept, and its edit tapped in the address list. */
    private fun editAnAddressFromTheList(): NewEditAddressActivity {
        // Seeds the one address the list will show as its first row.
        runBlocking { api.addAddress("Chan", "852", "51234567", "HK", null, null, null, "810000", null, null, null, "1 Queen's Road", "810000") }
        val manager = open("/mall/AddressManagerActivity") as AddressManagerActivity
        idleUntil { manager.viewBinding().rv.childCount > 0 }
        // The edit icon on the first row opens that address in the editor.
        manager.viewBinding().rv.getChildAt(0).findViewById<View>(R.id.iv_edit).performClick()
        return started() as NewEditAddressActivity
    }

    /** Opens a route as the app does and returns the activity it starts, created and resumed. */
    private fun open(path: String, postcard: Postcard.() -> Unit = {}): Activity {
        // apply(postcard) runs the caller's block on the postcard before navigation, so extras are
        // in place before the route starts anything.
        path.route().apply(postcard).navigation()
        return started()
    }

    private fun started(): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        // Polls until the route's intent is queued, catching it on the poll that sees it.
        idleUntil { app.nextStartedActivity?.also { next = it } != null }
        // next is set whenever the wait ends, so the !! does not fail after it.
        return build(next!!)
    }

    private fun build(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        // setup() drives the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }
}

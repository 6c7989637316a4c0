/*
 * Drives the delivery order screens end to end under Robolectric. Each test signs in, creates its
 * orders by posting JSON to commitTakeAwayOrder on the base URL the application reads from a
 * system property, and only then builds the real fragment or activity, so the first load already
 * holds those orders. It then polls with idleUntil until the views catch up with the server. The
 * assertions check what the screens show and, where a tap writes back, what OrderApi returns for
 * the order afterwards.
 */
package com.belnevan.ihk.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.order.network.OrderServiceApi
import com.belnevan.ihk.order.ui.orderParticulars.OrderListParticulars2Activity
import com.belnevan.ihk.order.ui.takeaway.OrderSearchActivity
import com.belnevan.ihk.order.ui.takeaway.TakeAwayFragment
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.application.BaseApplication
import com.belvazo.merchant.common.ext.rmb
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.findText
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.signIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Delivery orders: the home sub-tab's list and an order's detail, against the stand-in. */
class DeliveryJobsTest : AppTest() {

    /** A new delivery order (waiting for the store to accept), as a customer places it; its id. */
    private fun newDeliveryOrder(customer: String = "Ms Chan"): Long = runBlocking {
        // inClient builds an OrderServiceApi client for that base URL. The !! on the property, on
        // result and on orderId make a missing URL or a failed commit throw at this line, so a
        // test never goes on without its order.
        RetrofitClient.inClient<OrderServiceApi>(System.getProperty(BaseApplication.BASE_URL_PROPERTY)!!)
            .commitTakeAwayOrder("""{"orderType":2,"orderStatus":0,"takeoutStatus":1,"serialNo":"D1","phoneNum":"91234567","contactUserName":"$customer"}""")
            .await().result!!.orderId
    }

    @Test
    fun aNewDeliveryOrderIsAcceptedForTheStoresOwnDelivery() {
        signIn("62000001")
        // single() waits for the flow's one emission, so the setting is saved before the order is
        // placed and before the tab first loads.
        runBlocking { store.editTakeOutSettingsAsFlow(businessDelivery = 1).single() } // the store delivers itself
        newDeliveryOrder()
        // A bare AppCompatActivity hosts TakeAwayFragment, and commitNow attaches it at once, so
        // its child fragment manager can be queried on the very next line.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = TakeAwayFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // Looks up the child page tagged "f" plus the index. It yields null while that page or its
        // list is not created yet, which is why every wait below null-checks it.
        val page = { i: Int -> tab.childFragmentManager.findFragmentByTag("f$i")?.view?.findViewById<RecyclerView>(R.id.rv_content) }
        // childCount counts row views attached to the list, not adapter items, so this waits until
        // at least one row is actually laid out.
        idleUntil { (page(0)?.childCount ?: 0) > 0 }
        // Only one order exists for this store, so the first row's confirm button accepts Ms
        // Chan's order.
        page(0)!!.getChildAt(0).findViewById<View>(R.id.tv_confirm).performClick()
        // accepted, it leaves the new orders for the second tab (to be served), to be served for the store's own delivery
        idleUntil { findText(page(0)!!, "Ms Chan") == null }
        // The first tab's label sits in its custom view's title_tv, and its text changes once no
        // new order is left in that tab.
        val first = tab.viewBinding().tabAction.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.title_tv)
        idleUntil { first.text == "To be processed" }
        assertEquals("To be processed", first.text.toString()) // no new orders left to process
        // Clicking the tab's own view switches to the second page, which may only be created and
        // loaded after this, hence the null-tolerant wait.
        tab.viewBinding().tabAction.getTabAt(1)!!.view.performClick()
        idleUntil { page(1)?.let { findText(it, "Ms Chan") } != null }

        // Walks up from the TextView holding the name until reaching the view whose parent is the
        // RecyclerView, which is that order's row, so tv_confirm is taken from this row only.
        // first throws if the chain ends without reaching a RecyclerView.
        val row = generateSequence(findText(page(1)!!, "Ms Chan")) { it.parent as? View }.first { it.parent is RecyclerView }
        val serve = row.findViewById<TextView>(R.id.tv_confirm)
        // Text and visibility are compared as one pair, so a failure reports both values together.
        assertEquals(activity.getString(R.string.chucan) to View.VISIBLE, serve.text.toString() to serve.visibility)
        assertNull(findText(page(0)!!, "Ms Chan"))
    }

    @Test
    fun aDeliveryTheRiderTookTooLongForIsSwitchedToTheStoresOwnDelivery() {
        signIn("62000004")
        runBlocking { store.editTakeOutSettingsAsFlow(businessDelivery = 1).single() } // the store can deliver itself
        val id = runBlocking { // no rider took it in time (-5), platform delivery (0)
            RetrofitClient.inClient<OrderServiceApi>(System.getProperty(BaseApplication.BASE_URL_PROPERTY)!!)
                .commitTakeAwayOrder("""{"orderType":2,"orderStatus":0,"takeoutStatus":-5,"deliveryType":0,"serialNo":"D5","phoneNum":"91234567"}""")
                .await().result!!.orderId
        }
        // The detail is opened with the order id and the launcher_source and order_type extras the
        // other delivery detail tests here also pass.
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderListParticulars2Activity::class.java)
            .putExtra("order_id", id).putExtra("launcher_source", 1).putExtra("order_type", 0)
        val detail = Robolectric.buildActivity(OrderListParticulars2Activity::class.java, intent).setup().get()
        // Waiting for tvCancel to be shown makes sure the order has loaded before the click on the
        // next step.
        idleUntil { detail.viewBinding().tvCancel.isShown }

        detail.viewBinding().tvCancel.performClick() // change to the store's own delivery
        // the detail now waits for the store to serve the meal itself, not for a rider
        idleUntil { detail.viewBinding().tvComplete.isShown && detail.viewBinding().tvComplete.text == detail.getString(R.string.chucan) }

        assertTrue(detail.viewBinding().tvComplete.isShown)
        assertEquals(detail.getString(R.string.chucan), detail.viewBinding().tvComplete.text.toString())
        // The order JSON carries no amounts, so the estimated income shown is zero.
        assertEquals("Estimated income: HKD 0.00", detail.viewBinding().iclFood.estimatedIncomeTv.text.toString())
    }

    @Test
    fun aNewDeliveryOrderIsRejectedFromItsDetailAndTheDetailCloses() {
        signIn("62000002")
        // Mr Lee's order is created and left untouched. The order opened below is a second one for
        // the default customer, Ms Chan.
        newDeliveryOrder("Mr Lee")
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderListParticulars2Activity::class.java)
            .putExtra("order_id", newDeliveryOrder()).putExtra("launcher_source", 1).putExtra("order_type", 0)
        val detail = Robolectric.buildActivity(OrderListParticulars2Activity::class.java, intent).setup().get()
        // The reject click acts only once the view model holds the loaded order.
        idleUntil { detail.viewModel().orderInfo() != null }
        detail.viewBinding().tvCancel.performClick()
        // Rejecting asks for confirmation first. getLatestDialog returns the most recently created
        // dialog, and the wait holds until it is showing.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        idleUntil { detail.isFinishing }
        assertTrue(detail.isFinishing)

        // the delivery search (every order not finished) no longer lists it, only the other new order
        val search = Robolectric.buildActivity(OrderSearchActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), OrderSearchActivity::class.java).putExtra("key_order_search_type", 1)).setup().get()
        // The search screen is opened with key_order_search_type 1 and lists its results in this
        // RecyclerView.
        val rv = search.viewBinding().includeContent.rvContent
        idleUntil { rv.childCount > 0 }
        // Exactly one result remains, Mr Lee's order. Together with the next line, this shows that
        // the rejected order for Ms Chan is gone.
        assertEquals(1, rv.adapter!!.itemCount)
        assertNull(findText(rv, "Ms Chan"))
    }

    @Test
    fun aDeliveryOrderWhoseSubOrderHasNoAmountsOpensItsDetail() {
        signIn("62000003")
        // The sub-order in detailVOList has an empty goods list, an empty remark and no take-meal
        // number, and the order sets no amounts anywhere.
        val id = runBlocking {
            RetrofitClient.inClient<OrderServiceApi>(System.getProperty(BaseApplication.BASE_URL_PROPERTY)!!)
                .commitTakeAwayOrder("""{"orderType":2,"orderStatus":0,"takeoutStatus":1,"serialNo":"D3","orderNo":"SO-D3",
                    "detailVOList":[{"id":31,"orderNo":"SO-D3","remark":"","takeMealNo":"","list":[]}]}""")
                .await().result!!.orderId
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderListParticulars2Activity::class.java)
            .putExtra("order_id", id).putExtra("launcher_source", 1).putExtra("order_type", 0)
        val detail = Robolectric.buildActivity(OrderListParticulars2Activity::class.java, intent).setup().get()
        // A non-empty order number means the detail has been bound.
        idleUntil { detail.viewBinding().tvOrderNo.text.isNotEmpty() }

        assertEquals("SO-D3", detail.viewBinding().tvOrderNo.text.toString())
        // With no amounts, the fee exemption field shows a minus sign followed by whatever rmb()
        // returns, with no figure after it.
        assertEquals("-" + rmb(), detail.viewBinding().iclFood.tvOffsetFeeExemption.text.toString())
    }

    @Test
    fun theEInvoiceOfADeliveryOrderIsTurnedOffFromItsDetail() {
        signIn("51246001")
        val id = runBlocking { // a delivered order with its e-invoice on, opened from the bill list
            RetrofitClient.inClient<OrderServiceApi>(System.getProperty(BaseApplication.BASE_URL_PROPERTY)!!)
                .commitTakeAwayOrder("""{"orderType":2,"orderStatus":4,"payStatus":1,"serialNo":"D6","orderNo":"SO-D6","enableFlag":1,"invoiceSwitchShowFlag":1}""")
                .await().result!!.orderId
        }
        // Opened with order_type -1 and no launcher_source.
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderListParticulars2Activity::class.java)
            .putExtra("order_id", id).putExtra("order_type", -1)
        val detail = Robolectric.buildActivity(OrderListParticulars2Activity::class.java, intent).setup().get()
        idleUntil { detail.viewBinding().tvOrderNo.text.isNotEmpty() }

        detail.viewBinding().invoiceLayout.ivInvoiceOff.performClick()
        // Each call to flag() rereads the order through OrderApi and takes the flow's first
        // emission, so the wait below polls the server rather than the screen.
        fun flag() = runBlocking { ApiLocator.get(OrderApi::class.java).newQueryOrderDetail(id).first() }.result!!.invoiceFlag
        idleUntil { flag() == 0 }

        assertEquals(0, flag())
    }
}

package com.belnevan.ihk.order

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.order.network.OrderServiceApi
import com.belnevan.ihk.order.ui.takeaway.OrderSearchActivity
import com.belnevan.ihk.order.ui.takeaway.TakeAwayFragment
import com.belnevan.ihk.order.ui.takeaway.self.TakeAwaySelfFragment
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.application.BaseApplication
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.findText
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric

class TakeAwayTest : AppTest() {

    private lateinit var activity: AppCompatActivity
    private val phone = "8${System.nanoTime() % 10_000_000}"

    /** Signed in as after a login (the login reads the top activity); each test is its own account. */
    @Before
    fun logIn() {
        signIn(phone)
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /** An order kept by the stand-in, as the app submits a counter order. */
    private fun order(json: String) = runBlocking {
        RetrofitClient.inClient<OrderServiceApi>(System.getProperty(BaseApplication.BASE_URL_PROPERTY)!!)
            .commitTakeAwayOrder(json).await()
    }

    /** The home sub-tab, hosted as the store front hosts it, and the list of its first page. */
    private fun firstList(tab: Fragment): RecyclerView {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        var rv: RecyclerView? = null
        idleUntil {
            rv = tab.childFragmentManager.fragments.firstOrNull()?.view?.findViewById(R.id.rv_content)
            (rv?.adapter?.itemCount ?: 0) > 0
        }
        return rv!!
    }

    @Test
    fun selfPickupTabListsTheStandInsUnpaidCounterOrder() {
        order("""{"orderType":1,"orderStatus":1,"serialNo":"S7","takeMealNo":"88"}""")
        order("""{"orderType":1,"orderStatus":3,"serialNo":"S9","takeMealNo":"89"}""") // paid: the second tab's
        val tab = TakeAwaySelfFragment()
        val rv = firstList(tab)
        assertEquals(1, rv.adapter!!.itemCount)
        idleUntil { rv.childCount > 0 }
        assertEquals("#S7", rv.getChildAt(0).findViewById<TextView>(R.id.tv_serial_num).text.toString())
        // A new store has not sent its audit information yet: the tab asks for it.
        val audit = tab.viewBinding().submitInformation
        idleUntil { audit.tvNext.text.isNotEmpty() }
        assertEquals(activity.getString(R.string.tijiaoziliao), audit.tvNext.text.toString())
        assertTrue(audit.root.isShown)
    }

    @Test
    fun deliveryTabListsTheStandInsNewDeliveryOrder() {
        order("""{"orderType":1,"orderStatus":1,"serialNo":"S8"}""")
        order("""{"orderType":2,"orderStatus":0,"takeoutStatus":1,"serialNo":"D3","phoneNum":"91234567"}""")
        order("""{"orderType":2,"orderStatus":2,"takeoutStatus":4,"serialNo":"D4","phoneNum":"91234568"}""") // on its way: the third tab's
        val rv = firstList(TakeAwayFragment())
        // only the new delivery order: the counter order belongs to the self-pickup tab
        assertEquals(1, rv.adapter!!.itemCount)
    }

    @Test
    fun aDeliveryRowShowsAShortPhoneWholeAndItsDistanceInKm() {
        order("""{"orderType":2,"orderStatus":0,"takeoutStatus":1,"serialNo":"D5","phoneNum":"123","distance":1500}""")
        val rv = firstList(TakeAwayFragment())
        idleUntil { rv.childCount > 0 }
        val row = rv.getChildAt(0)
        assertEquals(activity.getString(R.string.order_tail_number) + " 123", row.findViewById<TextView>(R.id.tail_number_tv).text.toString())
        assertEquals("1.5 km", row.findViewById<TextView>(R.id.tv_distance).text.toString())
    }

    @Test
    fun selfPickupSearchListsOnlyUnpaidAndWaitingOrders() {
        order("""{"orderType":1,"orderStatus":1,"serialNo":"K1"}""")
        // status 4 is neither unpaid (1) nor waiting for the meal (3): the search leaves it out
        order("""{"orderType":1,"orderStatus":4,"serialNo":"K2"}""")
        order("""{"orderType":1,"orderStatus":1,"serialNo":"A9"}""") // nothing of it holds the text searched for
        firstList(TakeAwaySelfFragment())
        clickText(activity.window.decorView, activity.getString(R.string.order_search_orders))
        val search = follow(activity) as OrderSearchActivity
        with(search.viewBinding()) {
            etSearch.setText("K")
            etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            val rv = includeContent.rvContent
            idleUntil { rv.childCount > 0 && rv.adapter!!.itemCount == 1 } // the page first lists every order, then those found
            assertEquals(1, rv.adapter!!.itemCount)
            assertEquals("#K1", rv.getChildAt(0).findViewById<TextView>(R.id.tv_serial_num).text.toString())
        }
    }

    @Test
    fun aSelfPickupOrderWaitingForItsMealIsPrintedFromItsRow() {
        val id = order("""{"orderType":1,"orderStatus":3,"serialNo":"S5","takeMealNo":"55"}""").result!!.orderId
        val tab = TakeAwaySelfFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        idleUntil { tab.view != null }
        tab.viewBinding().tabAction.getTabAt(1)!!.view.performClick()
        var rv: RecyclerView? = null
        idleUntil {
            rv = tab.childFragmentManager.fragments.getOrNull(1)?.view?.findViewById(R.id.rv_content)
            rv?.let { findText(it, "#S5") } != null
        }
        clickText(rv!!, activity.getString(R.string.daying))
        idleUntil { backend.kept("852$phone", "orders/printer/requests").isNotEmpty() }

        val request = backend.kept("852$phone", "orders/printer/requests").single()
        assertTrue(request, request.contains(id.toString()))
    }
}

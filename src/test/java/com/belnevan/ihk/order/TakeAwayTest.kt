package com.belnevan.ihk.order

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.order.network.OrderServiceApi
import com.belnevan.ihk.order.ui.takeaway.OrderSearchActivity
import com.belnevan.ihk.order.ui.takeaway.TakeAwayFragment
import com.belnevan.ihk.order.ui.takeaway.self.TakeAwaySelfFragment
import com.belnevan.mercer.core.Watermelon
import com.belnevan.mercer.core.application.BaseApplication
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric

class TakeAwayTest : AppTest() {

    private lateinit var activity: AppCompatActivity

    /** Signed in as after a login (the login reads the top activity); each test is its own account. */
    @Before
    fun logIn() {
        signIn("8${System.nanoTime() % 10_000_000}")
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /** An order kept by the stand-in, as the app submits a counter order. */
    private fun order(json: String) = runBlocking {
        Watermelon.inClient<OrderServiceApi>(System.getProperty(BaseApplication.BASE_URL_PROPERTY)!!)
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
        val rv = firstList(TakeAwaySelfFragment())
        assertEquals(1, rv.adapter!!.itemCount)
        idleUntil { rv.childCount > 0 }
        assertEquals("#S7", rv.getChildAt(0).findViewById<TextView>(R.id.tv_serial_num).text.toString())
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
    fun selfPickupSearchListsOnlyUnpaidAndWaitingOrders() {
        order("""{"orderType":1,"orderStatus":1,"serialNo":"K1"}""")
        // status 4 is neither unpaid (1) nor waiting for the meal (3): the search leaves it out
        order("""{"orderType":1,"orderStatus":4,"serialNo":"K2"}""")
        order("""{"orderType":1,"orderStatus":1,"serialNo":"A9"}""") // nothing of it holds the text searched for
        val search = Robolectric.buildActivity(OrderSearchActivity::class.java, Intent().putExtra("key_order_search_type", 0)).setup().get()
        with(search.viewBinding()) {
            etSearch.setText("K")
            etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            val rv = includeContent.rvContent
            idleUntil { rv.childCount > 0 && rv.adapter!!.itemCount == 1 } // the page first lists every order, then those found
            assertEquals(1, rv.adapter!!.itemCount)
            assertEquals("#K1", rv.getChildAt(0).findViewById<TextView>(R.id.tv_serial_num).text.toString())
        }
    }
}

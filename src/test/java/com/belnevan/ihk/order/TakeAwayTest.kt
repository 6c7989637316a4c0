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
        val rv = firstList(TakeAwaySelfFragment())
        assertEquals(1, rv.adapter!!.itemCount)
        idleUntil { rv.childCount > 0 }
        assertEquals("#S7", rv.getChildAt(0).findViewById<TextView>(R.id.tv_serial_num).text.toString())
    }

    @Test
    fun deliveryTabListsTheStandInsNewDeliveryOrder() {
        order("""{"orderType":1,"orderStatus":1,"serialNo":"S8"}""")
        order("""{"orderType":2,"orderStatus":0,"takeoutStatus":0,"serialNo":"D3","phoneNum":"91234567"}""")
        val rv = firstList(TakeAwayFragment())
        // only the delivery order: the counter order belongs to the self-pickup tab
        assertEquals(1, rv.adapter!!.itemCount)
    }

    @Test
    fun selfPickupSearchListsOnlyUnpaidAndWaitingOrders() {
        order("""{"orderType":1,"orderStatus":1,"serialNo":"S1"}""")
        // status 4 is neither unpaid (1) nor waiting for the meal (3): the search leaves it out
        order("""{"orderType":1,"orderStatus":4,"serialNo":"S2"}""")
        val search = Robolectric.buildActivity(OrderSearchActivity::class.java, Intent().putExtra("key_order_search_type", 0)).setup().get()
        with(search.viewBinding()) {
            etSearch.setText("S")
            etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            val rv = includeContent.rvContent
            idleUntil { rv.childCount > 0 }
            assertEquals(1, rv.adapter!!.itemCount)
            assertEquals("#S1", rv.getChildAt(0).findViewById<TextView>(R.id.tv_serial_num).text.toString())
        }
    }
}

/*
 * Tests the counter (light) order list and its search. Each test signs in under a fresh number and
 * posts orders through commitPrepaymentsOrder, choosing each order's orderStatus, serial number
 * and tag number. It then opens LightOrderListActivity and waits for the RecyclerView of the
 * list's fragment to fill. Per the assertions, status 0 orders are listed on the first tab and
 * status 1 orders on the second. Where the UI changes an order, the test reads the list back from
 * OrderApi.queryLightOrderList rather than trusting the screen.
 */
package com.belnevan.ihk.order

import android.view.View
import android.widget.TextView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.order.network.OrderServiceApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.ihk.order.ui.light.LightOrderListActivity
import com.belnevan.ihk.order.ui.light.LightOrderSearchActivity
import android.view.inputmethod.EditorInfo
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
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric

class LightOrderTest : AppTest() {

    /** Signed in as after a login (the login reads the top activity). */
    @Before
    fun logIn() {
        // The number is "9" followed by nanoTime modulo 10,000,000, which has no leading zeros, so
        // it is two to eight characters long. Because it differs from one test to the next, orders
        // from other tests do not add to the item counts asserted below.
        signIn("9${System.nanoTime() % 10_000_000}")
    }

    @Test
    fun liteOrderListShowsTheCounterOrdersTheStandInHolds() {
        runBlocking {
            RetrofitClient.inClient<OrderServiceApi>(System.getProperty(BaseApplication.BASE_URL_PROPERTY)!!)
                .commitPrepaymentsOrder("""{"orderType":0,"orderStatus":0,"serialNo":"L5","tagNum":"12"}""").await()
            RetrofitClient.inClient<OrderServiceApi>(System.getProperty(BaseApplication.BASE_URL_PROPERTY)!!) // confirmed: the second tab's
                .commitPrepaymentsOrder("""{"orderType":0,"orderStatus":1,"serialNo":"L6","tagNum":"13"}""").await()
        }
        val list = Robolectric.buildActivity(LightOrderListActivity::class.java).setup().get()
        var rv: RecyclerView? = null
        idleUntil {
            // The fragment is added after setup returns, so rv is looked up inside the wait.
            // firstOrNull keeps it null until the fragment and its view exist.
            rv = list.supportFragmentManager.fragments.firstOrNull()?.view?.findViewById(R.id.rv_content)
            (rv?.childCount ?: 0) > 0
        }
        val row = rv!!.getChildAt(0)
        assertEquals(1, rv!!.adapter!!.itemCount) // the first tab: the order waiting to be confirmed
        assertEquals("L5", row.findViewById<TextView>(R.id.serial_tv).text.toString())
        assertEquals("12", row.findViewById<TextView>(R.id.meal_tag_num_tv).text.toString())

        row.findViewById<TextView>(R.id.pay_bill_tv).performClick() // confirmed in the list
        // waiting() queries the server afresh on each call, and orEmpty turns a missing records
        // list into an empty one, so the count can reach zero.
        fun waiting() = runBlocking { ApiLocator.get(OrderApi::class.java).queryLightOrderList(0, null, 10, 1) }.result!!.records.orEmpty()
        idleUntil { waiting().isEmpty() }
        assertEquals(0, waiting().size)
    }

    @Test
    fun theConfirmedTabListsTheConfirmedOrdersAfterTheListIsRecreated() {
        runBlocking {
            for ((status, serial) in listOf(0 to "R1", 1 to "R2")) // waiting, confirmed
                RetrofitClient.inClient<OrderServiceApi>(System.getProperty(BaseApplication.BASE_URL_PROPERTY)!!)
                    .commitPrepaymentsOrder("""{"orderType":0,"orderStatus":$status,"serialNo":"$serial","tagNum":"1"}""").await()
        }
        // The controller is kept, not the activity, because recreate is called on it. After
        // recreate, get() returns the new activity, so the code below always goes through
        // screen.get().
        val screen = Robolectric.buildActivity(LightOrderListActivity::class.java).setup()
        screen.recreate() // turned, say
        screen.get().viewBinding().tabLayout.getTabAt(1)!!.select() // the confirmed orders
        // singleOrNull with isResumed picks the one fragment currently resumed, the tab being
        // shown. It gives null while no fragment, or more than one, is resumed.
        val confirmed = { screen.get().supportFragmentManager.fragments.singleOrNull { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.rv_content)?.laidOut() }
        // The wait ends on either serial number, so it stops whichever order the tab shows, and
        // the two assertions then tell which one it was.
        idleUntil { confirmed()?.let { findText(it, "R1") ?: findText(it, "R2") } != null }
        assertNotNull(findText(confirmed()!!, "R2"))
        assertEquals(null, findText(confirmed()!!, "R1"))
    }

    @Test
    fun liteOrdersLoadedMoreWithNoneLeftKeepTheListWithoutTheNoDataLabel() {
        runBlocking {
            for (i in 1..10) // one full page of orders waiting to be confirmed
                RetrofitClient.inClient<OrderServiceApi>(System.getProperty(BaseApplication.BASE_URL_PROPERTY)!!)
                    .commitPrepaymentsOrder("""{"orderType":0,"orderStatus":0,"serialNo":"M$i","tagNum":"$i"}""").await()
        }
        val list = Robolectric.buildActivity(LightOrderListActivity::class.java).setup().get()
        // requireView throws if the first fragment has no view. It is only called after the wait
        // on the next line.
        val page = { list.supportFragmentManager.fragments.first().requireView() }
        idleUntil { list.supportFragmentManager.fragments.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_content)?.childCount ?: 0 > 0 }
        val srl = page().findViewById<SmartRefreshLayout>(R.id.srl_content)
        // autoLoadMore triggers the load-more request as a pull-up at the end of the list would.
        srl.autoLoadMore() // pulled up at the end of the list: page 2 is empty
        // Waiting first for Loading and then for None makes sure the checks run after the load
        // finished, not before it started.
        idleUntil { srl.state == RefreshState.Loading }
        idleUntil { srl.state == RefreshState.None }
        // The empty second page adds nothing, so the ten orders from the first page stay listed.
        assertEquals(10, page().findViewById<RecyclerView>(R.id.rv_content).adapter!!.itemCount)
        assertEquals(View.GONE, page().findViewById<View>(R.id.not_data_tv).visibility)
    }

    @Test
    fun liteOrderSearchFromTheListFindsTheOrderByItsNumber() {
        runBlocking {
            // All three orders are confirmed, so each could match a search before filtering.
            for ((serial, tag) in listOf("L7" to "3", "L8" to "4", "L9" to "5"))
                RetrofitClient.inClient<OrderServiceApi>(System.getProperty(BaseApplication.BASE_URL_PROPERTY)!!)
                    .commitPrepaymentsOrder("""{"orderType":0,"orderStatus":1,"serialNo":"$serial","tagNum":"$tag"}""").await()
        }
        val list = Robolectric.buildActivity(LightOrderListActivity::class.java).setup().get()
        clickText(list.window.decorView, list.getString(R.string.order_search_orders))
        // The cast fails the test if the tap opened anything other than the light order search.
        val search = follow(list) as LightOrderSearchActivity
        with(search.viewBinding()) {
            etSearch.setText("L7")
            // Typing alone is not taken as a search. The keyboard's search action sends it.
            etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            // Both conditions must hold at once, so a list that still shows the other orders next
            // to L7 keeps the wait going.
            idleUntil { findText(includeContent.rvContent, "L7") != null && includeContent.rvContent.adapter!!.itemCount == 1 }
            assertNotNull(findText(includeContent.rvContent, "L7"))
            assertEquals(1, includeContent.rvContent.adapter!!.itemCount) // the other two orders are no longer listed
        }
    }
}

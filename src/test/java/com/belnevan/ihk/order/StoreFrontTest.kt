/*
 * Exercises the store-front fragment that the /order/StoreFrontFragment route resolves to, hosted
 * in a plain activity. Each test signs in as its own account and seeds orders or a reminder first.
 * It then waits for the fragment's asynchronous loads to show a channel dot or the reminder. The
 * tests check which channels are visible, that tapping a channel moves the pager, that
 * acknowledging the reminder hides it and sets its status to 0, and that the dine-in dot comes
 * back after the activity is recreated.
 */
package com.belnevan.ihk.order

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.order.network.OrderServiceApi
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.application.BaseApplication
import com.belnevan.mercer.core.tool.route
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.common.ext.createApis
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** The home tab (/order/StoreFrontFragment): its channels with their new-order dots (job 20), the expiry reminder (job 21). */
class StoreFrontTest : AppTest() {

    /** The store front as MainActivity shows it: the route's fragment in an activity. */
    private fun storeFront(): View {
        // A bare AppCompatActivity is enough as host: the fragment is added straight into
        // android.R.id.content.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val front = route("/order/StoreFrontFragment").navigation() as Fragment
        // commitNow adds the fragment synchronously, so requireView on the next line already has a
        // view.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, front).commitNow()
        return front.requireView()
    }

    @Test
    fun theChannelsShowAndSelfPickupHasItsUnpaidOrderDot() {
        signIn("51230020")
        runBlocking { // two counter orders not yet paid, one paid
            // Orders are committed through a client built for the base URL system property, so
            // they reach the same backend the app reads; statuses 1, 1 and 3 give two unpaid
            // counter orders and one paid one.
            for (status in listOf(1, 1, 3)) RetrofitClient.inClient<OrderServiceApi>(System.getProperty(BaseApplication.BASE_URL_PROPERTY)!!)
                .commitTakeAwayOrder("""{"orderType":1,"orderStatus":$status}""").await()
        }
        val front = storeFront()
        // The channels appear only after the fragment's loads finish, so the test idles until the
        // self-pickup channel shows.
        idleUntil { front.findViewById<View>(R.id.v_take_away_self).isVisible }

        assertTrue(front.findViewById<View>(R.id.v_take_away_self).isVisible)
        // Only counter orders were seeded, so the delivery channel stays hidden.
        assertFalse(front.findViewById<View>(R.id.v_take_away).isVisible)
        front.findViewById<View>(R.id.tv_take_away_self).performClick()
        // Tapping the self-pickup channel turns the pager to page 1.
        assertEquals(1, front.findViewById<ViewPager2>(R.id.vp).currentItem)
    }

    @Test
    fun theExpiryReminderIsShownAndAcknowledged() {
        signIn("51230021")
        // The reminder is stored for the account key, which is 852 followed by the signed-in
        // number, with status 1 so it is shown.
        backend.keep("85251230021", "account/applets/valueAddedService/reminder",
            """{"status":1,"type":0,"contentTemplate":"Your dine-in service expires in 3 days"}""")
        val front = storeFront()
        val tips = front.findViewById<View>(R.id.buying_tips_layout)
        idleUntil { front.findViewById<TextView>(R.id.buying_tips_tv).text.isNotEmpty() }
        assertEquals("Your dine-in service expires in 3 days", front.findViewById<TextView>(R.id.buying_tips_tv).text.toString())
        assertTrue(tips.isVisible)

        front.findViewById<View>(R.id.understood_tv).performClick()
        // The acknowledgement is handled asynchronously, so the test waits for the layout to hide.
        idleUntil { !tips.isVisible }

        assertFalse(tips.isVisible)
        // Reading the reminder back through OrderApi shows that acknowledging it set its status
        // from 1 to 0.
        assertEquals(0, runBlocking { ApiLocator.get(OrderApi::class.java).serviceExpiration() }.result!!.single().status)
    }

    /** A table with an order puts the dot on dine-in; the screen turned, the dot is there again. */
    @Test
    fun theDineInDotStaysAfterTheScreenTurns() {
        signIn("51262001")
        runBlocking { // an order at table T1 in the area Hall
            val tables by createApis<StoreApi>()
            tables.addTableArea("Hall")
            // The area's id is looked up by name after adding it, then converted to Int for
            // createTable along with 4 and the table name T1.
            tables.createTable(tables.queryTableArea().result!!.single { it.areaName == "Hall" }.id.toInt(), 4, "T1")
            // The area is queried again because its seat list only holds the new table after
            // createTable.
            val seat = tables.queryTableArea().result!!.single { it.areaName == "Hall" }.seatList.single().id
            RetrofitClient.inClient<OrderServiceApi>(System.getProperty(BaseApplication.BASE_URL_PROPERTY)!!)
                .commitEatFirstOrder("""{"orderType":0,"personCount":2,"seatId":"$seat","seatNo":"T1"}""").await()
        }
        // The controller is kept, not just the activity, so the activity can be recreated later.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, route("/order/StoreFrontFragment").navigation() as Fragment).commitNow()
        // The view is found anew on each call, because recreate gives a new activity with new
        // views.
        val dot = { host.get().findViewById<View>(R.id.v_doshoku).isVisible }
        idleUntil { dot() }
        assertTrue(dot())

        // recreate rebuilds the activity; the fragment manager restores the fragment, which must
        // reload and show the dot again.
        host.recreate()
        idleUntil { dot() }
        assertTrue(dot())
    }
}

/*
 * Drives the change-seat screen against the test backend: a signed-in store gets an area with two
 * tables, an order is committed at a seat outside them, and the screen opens for that order. The
 * test waits for five rows, clicks the last one, confirms the dialog and reads the order back to
 * check its seat number.
 */
package com.belnevan.ihk.order

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.order.network.OrderServiceApi
import com.belnevan.ihk.order.ui.changeSeat.ChangeSeatNoActivity
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.application.BaseApplication
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.common.ext.createApis
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.signIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class ChangeSeatTest : AppTest() {

    /** Moving an order to another table: the tables are listed by area; the confirmed move closes the screen. */
    @Test
    fun confirmedMoveToAnotherTableClosesTheScreen() {
        signIn("51234570")
        runBlocking {
            val store by createApis<StoreApi>()
            store.addTableArea("Hall")
            // The predicate form of single throws unless exactly one area is named Hall, so a
            // second area of that name would fail the test here.
            val area = store.queryTableArea().result!!.single { it.areaName == "Hall" }
            store.createTable(area.id.toInt(), 4, "T1")
            store.createTable(area.id.toInt(), 2, "T2")
        }
        val orderId = runBlocking { // an order at another table, taken as the cart takes it
            RetrofitClient.inClient<OrderServiceApi>(System.getProperty(BaseApplication.BASE_URL_PROPERTY)!!)
                .commitEatFirstOrder("""{"orderType":0,"personCount":2,"seatId":"99","seatNo":"T99"}""").await().result!!.orderId
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ChangeSeatNoActivity::class.java)
            .putExtra("order_id", orderId).putExtra("KEY_SEAT_ID", -1L)
        val screen = Robolectric.buildActivity(ChangeSeatNoActivity::class.java, intent).setup().get()
        val list = screen.viewBinding().tableSeatList
        idleUntil { screen.tableSeatAdapter.itemCount == 5 }
        // Each row shows its info's seatName when info is set and its areaName otherwise, so the
        // last two rows are the tables and position 4 is T2.
        assertEquals(listOf("前枱", "前枱", "Hall", "T1", "T2"), screen.tableSeatAdapter.data.map { it.info?.seatName ?: it.areaName })

        // Measuring and laying out the list creates its view holders;
        // findViewHolderForAdapterPosition returns null for a position without one, and the !!
        // would then throw.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        idleUntil { screen.supportFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<TextView>(com.belnevan.mercer.core.R.id.tv_right).performClick()

        idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals("T2", runBlocking { ApiLocator.get(OrderApi::class.java).newQueryOrderDetail(orderId).first() }.result!!.seatNo) // the order is at T2 now
    }
}

/*
 * Checks that a seat's reservation appears in SubscribeListActivity and disappears once cancelled.
 * A reservation for seat 5 is added through OrderApi. The screen is then opened with that seat as
 * JSON and the open flag, and the test waits for the list to load. Tapping the cancel text opens a
 * confirmation dialog fragment. Confirming it must empty the adapter's data.
 */
package com.belnevan.ihk.order

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.order.ui.subscribe.SubscribeListActivity
import com.belnevan.mercer.core.ApiLocator
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.signIn
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class SubscribeListTest : AppTest() {

    /** A table's reservation is listed; cancelled (after the confirmation), it is no longer listed. */
    @Test
    fun reservationIsListedAndCancelled() {
        signIn("51234567")
        // The same OrderApi the screen uses, found through ApiLocator after signing in.
        val api = ApiLocator.get(OrderApi::class.java)
        runBlocking {
            // The first two arguments match the seat id 5 and seat name A1 that the intent passes
            // below, so the screen lists this reservation.
            api.addSubscribe(5, "A1", "Mr Chan", "91234567", 4, 1L, 0L, Long.MAX_VALUE, 0)
        }
        // As the table board opens it: the seat as JSON and whether the shop is open.
        val intent = Intent(RuntimeEnvironment.getApplication(), SubscribeListActivity::class.java)
            .putExtra("seat", """{"id":5,"seatName":"A1"}""").putExtra("seat_status", true)
        val screen = Robolectric.buildActivity(SubscribeListActivity::class.java, intent).setup().get()
        val list = screen.viewBinding().appointmentRecyclerView
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // A layout pass is needed before findViewHolderForAdapterPosition can return the first
        // row.
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Mr Chan", row.findViewById<TextView>(R.id.user_name_tv).text.toString())

        clickText(row, screen.getString(R.string.chexiaoyuyue))
        // The confirmation is a DialogFragment shown asynchronously, so the test waits until one
        // is attached and its dialog is showing.
        idleUntil { screen.supportFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // tv_right is an id from the core library's dialog layout; clicking it confirms the
        // cancellation.
        dialog.requireView().findViewById<TextView>(com.belnevan.mercer.core.R.id.tv_right).performClick()

        // cancelled, it leaves the table's reservations
        idleUntil { screen.subscribeAdapter.data.isEmpty() }
        // The adapter is emptied only after the cancellation returns, hence the wait before this
        // check.
        assertEquals(0, screen.subscribeAdapter.data.size)
    }
}

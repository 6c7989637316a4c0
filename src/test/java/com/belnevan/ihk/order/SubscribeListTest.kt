package com.belnevan.ihk.order

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.order.ui.subscribe.SubscribeListActivity
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.Peach
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.startBackend
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class SubscribeListTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun start() {
            backend = startBackend()
        }

        @AfterClass @JvmStatic
        fun stop() = backend.stop()
    }

    @After
    fun forgetRouter() = ARouter.getInstance().destroy()

    /** A table's reservation is listed; cancelling it (after the confirmation) is kept by the backend. */
    @Test
    fun reservationIsListedAndCancelled() {
        Robolectric.buildActivity(Activity::class.java).setup()
        val api = Peach.get(OrderApi::class.java)
        runBlocking {
            authenticator.login(852, "51234567", "secret123", "", true, "").single()
            api.addSubscribe(5, "A1", "Mr Chan", "91234567", 4, 1L, 0L, Long.MAX_VALUE, 0)
        }
        // As the table board opens it: the seat as JSON and whether the shop is open.
        val intent = Intent(RuntimeEnvironment.getApplication(), SubscribeListActivity::class.java)
            .putExtra("seat", """{"id":5,"seatName":"A1"}""").putExtra("seat_status", true)
        val screen = Robolectric.buildActivity(SubscribeListActivity::class.java, intent).setup().get()
        val list = screen.viewBinding().appointmentRecyclerView
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Mr Chan", row.findViewById<TextView>(R.id.user_name_tv).text.toString())

        row.findViewById<TextView>(R.id.revoke_btn).performClick()
        idleUntil { screen.supportFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<TextView>(com.belnevan.mercer.core.R.id.tv_right).performClick()

        var status = 0
        idleUntil { status = runBlocking { api.querySubscribe(5).result!!.single().subStatus }; status == 2 }
        assertEquals(2, status)
    }
}

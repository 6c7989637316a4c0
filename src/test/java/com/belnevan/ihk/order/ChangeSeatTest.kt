package com.belnevan.ihk.order

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.belnevan.ihk.order.ui.changeSeat.ChangeSeatNoActivity
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.mercer.authenticator.authenticator
import com.belvazo.merchant.common.ext.createApis
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.startBackend
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class ChangeSeatTest {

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

    /** Moving an order to another table: the tables are listed by area; the confirmed move closes the screen. */
    @Test
    fun confirmedMoveToAnotherTableClosesTheScreen() {
        Robolectric.buildActivity(Activity::class.java).setup()
        runBlocking {
            authenticator.login(852, "51234570", "secret123", "", true, "").single()
            val store by createApis<StoreApi>()
            store.addTableArea("Hall")
            val area = store.queryTableArea().result!!.single()
            store.createTable(area.id.toInt(), 4, "T1")
            store.createTable(area.id.toInt(), 2, "T2")
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), ChangeSeatNoActivity::class.java)
            .putExtra("order_id", 77L).putExtra("KEY_SEAT_ID", -1L)
        val screen = Robolectric.buildActivity(ChangeSeatNoActivity::class.java, intent).setup().get()
        val list = screen.viewBinding().tableSeatList
        idleUntil { screen.tableSeatAdapter.itemCount == 3 }
        assertEquals(listOf("Hall", "T1", "T2"), screen.tableSeatAdapter.data.map { it.info?.seatName ?: it.areaName })

        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idleUntil { screen.supportFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        dialog.requireView().findViewById<TextView>(com.belnevan.mercer.core.R.id.tv_right).performClick()

        idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }
}

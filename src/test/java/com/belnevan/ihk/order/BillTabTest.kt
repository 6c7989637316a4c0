package com.belnevan.ihk.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.order.network.OrderServiceApi
import com.belnevan.ihk.order.ui.bill.BillFragment
import com.belnevan.ihk.order.ui.bill.ManualSettlementActivity
import com.belnevan.ihk.order.ui.center.DataCenterFragment
import com.belnevan.mercer.core.Watermelon
import com.belnevan.mercer.core.application.BaseApplication
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.latestToast
import com.belvazo.merchant.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric

class BillTabTest : AppTest() {

    private lateinit var activity: AppCompatActivity

    /** Signed in as after a login (the login reads the top activity); each test is its own account. */
    @Before
    fun logIn() {
        signIn("6${System.nanoTime() % 10_000_000}")
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /** Hosts a main tab the way MainActivity does: the fragment its route names, in an activity. */
    private fun <F : Fragment> host(fragment: F): F {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil { fragment.view != null }
        return fragment
    }

    @Test
    fun billTabListsTheOrdersTheStandInHolds() {
        runBlocking {
            Watermelon.inClient<OrderServiceApi>(System.getProperty(BaseApplication.BASE_URL_PROPERTY)!!)
                .commitTakeAwayOrder("""{"orderType":1,"orderStatus":4,"payStatus":1,"serialNo":"A017","totalAmount":38}""").await()
            Watermelon.inClient<OrderServiceApi>(System.getProperty(BaseApplication.BASE_URL_PROPERTY)!!)
                .commitTakeAwayOrder("""{"orderType":1,"orderStatus":4,"payStatus":1,"serialNo":"A018","totalAmount":12}""").await()
        }
        val bill = host(BillFragment())
        val rv = bill.requireView().findViewById<RecyclerView>(R.id.rv_orders)
        idleUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, rv.adapter!!.itemCount)
        idleUntil { rv.childCount > 0 }
        val serial = rv.getChildAt(0).findViewById<TextView>(R.id.tv_serial_num).text.toString()
        assertEquals("A017", serial)
        assertEquals("38.00", rv.getChildAt(0).findViewById<TextView>(R.id.tv_actual_income).text.toString())
        // the summary totals both orders: what the customers paid and what the store took in
        val totals = listOf(R.id.tv_estimated, R.id.tv_actual).map { bill.requireView().findViewById<TextView>(it) }
        idleUntil { totals.all { "50.00" in it.text } }
        totals.forEach { assertTrue(it.text.toString(), "50.00" in it.text) }
    }

    @Test
    fun dataCenterPageShowsTodaysFiguresAndTheCoreIndicators() {
        val bill = host(BillFragment())
        bill.requireView().findViewById<View>(R.id.tv_data_center).performClick()
        idleUntil { bill.childFragmentManager.fragments.any { it is DataCenterFragment && it.view != null } }
        val center = bill.childFragmentManager.fragments.first { it is DataCenterFragment }.requireView()
        // The stand-in computes no statistics: the page shows zero figures.
        idleUntil { center.findViewById<TextView>(R.id.tv_turnover_amount).text.isNotEmpty() }
        assertEquals("0.00", center.findViewById<TextView>(R.id.tv_turnover_amount).text.toString())
        val cells = center.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_data_center_core)
        idleUntil { ((cells.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
            ?.findViewById<RecyclerView>(R.id.data_center_rv)?.adapter?.itemCount ?: 0) > 0 }
        val grid = (cells.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<RecyclerView>(R.id.data_center_rv)
        assertTrue(grid.adapter!!.itemCount >= 6)
    }

    @Test
    fun manualSettlementAsksForTheCollectMoneyNumberFirst() {
        val manual = Robolectric.buildActivity(ManualSettlementActivity::class.java,
            Intent().putExtra("order_id", 1L).putExtra("manual_type", 0)).setup().get()
        manual.viewBinding().confirmTv.performClick()
        idleUntil { latestToast() != null }
        assertEquals(manual.getString(R.string.order_please_enter_collect_money_number), latestToast())
        assertFalse(manual.isFinishing)
    }

    /** utilcode's ToastUtils shows its text in a custom view. */
}

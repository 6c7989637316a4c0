/*
 * Robolectric tests of the bill tab. They cover the order list and its totals, the data centre
 * page, filtering by dining type and opening a bill, and the manual settlement screen. logIn signs
 * in a new account and builds a plain AppCompatActivity, and host adds the fragment under test to
 * that activity, as the main screen hosts its tabs. Orders are committed through OrderServiceApi
 * against the base URL system property before the fragment is hosted, so the list finds them when
 * it first loads.
 */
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
import com.belnevan.mercer.core.RetrofitClient
import com.belnevan.mercer.core.application.BaseApplication
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.findText
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.latestToast
import com.belvazo.merchant.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class BillTabTest : AppTest() {

    /**
     * Set in logIn, which runs before every test, so host can rely on it.
     */
    private lateinit var activity: AppCompatActivity

    /** Signed in as after a login (the login reads the top activity); each test is its own account. */
    @Before
    fun logIn() {
        signIn("6${System.nanoTime() % 10_000_000}")
        // Built after signIn, so the activity exists only for a signed-in account.
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /** Hosts a main tab the way MainActivity does: the fragment its route names, in an activity. */
    private fun <F : Fragment> host(fragment: F): F {
        // commitNow adds the fragment at once rather than on a later pass, so the wait below only
        // covers its view being created.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idleUntil { fragment.view != null }
        return fragment
    }

    @Test
    fun billTabListsTheOrdersTheStandInHolds() {
        runBlocking {
            // A Retrofit client is built straight on the base URL the tests set as a system
            // property; await makes each order exist before the next line runs.
            RetrofitClient.inClient<OrderServiceApi>(System.getProperty(BaseApplication.BASE_URL_PROPERTY)!!)
                .commitTakeAwayOrder("""{"orderType":1,"orderStatus":4,"payStatus":1,"serialNo":"A017","totalAmount":38}""").await()
            RetrofitClient.inClient<OrderServiceApi>(System.getProperty(BaseApplication.BASE_URL_PROPERTY)!!)
                .commitTakeAwayOrder("""{"orderType":1,"orderStatus":4,"payStatus":1,"serialNo":"A018","totalAmount":12}""").await()
        }
        val bill = host(BillFragment())
        val rv = bill.requireView().findViewById<RecyclerView>(R.id.rv_orders)
        idleUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        // Exactly the two committed orders are listed.
        assertEquals(2, rv.adapter!!.itemCount)
        idleUntil { rv.childCount > 0 }
        val serial = rv.getChildAt(0).findViewById<TextView>(R.id.tv_serial_num).text.toString()
        // The first row is the A017 order, the first one committed.
        assertEquals("A017", serial)
        // The order's 38 is shown with two decimals.
        assertEquals("38.00", rv.getChildAt(0).findViewById<TextView>(R.id.tv_actual_income).text.toString())
        // the summary totals both orders: what the customers paid and what the store took in
        val totals = listOf(R.id.tv_estimated, R.id.tv_actual).map { bill.requireView().findViewById<TextView>(it) }
        // 38 + 12 = 50, so both summary figures must contain "50.00".
        idleUntil { totals.all { "50.00" in it.text } }
        // The view's text is the failure message, so a mismatch shows what was displayed.
        totals.forEach { assertTrue(it.text.toString(), "50.00" in it.text) }
    }

    @Test
    fun dataCenterPageShowsTodaysFiguresAndTheCoreIndicators() {
        val bill = host(BillFragment())
        // The data centre opens as a child fragment of the bill tab, so it is looked for in
        // childFragmentManager.
        clickText(bill.requireView(), activity.getString(R.string.shujuzhongxin))
        idleUntil { bill.childFragmentManager.fragments.any { it is DataCenterFragment && it.view != null } }
        val center = bill.childFragmentManager.fragments.first { it is DataCenterFragment }.requireView()
        // The stand-in computes no statistics: the page shows zero figures.
        idleUntil { center.findViewById<TextView>(R.id.tv_turnover_amount).text.isNotEmpty() }
        assertEquals("0.00", center.findViewById<TextView>(R.id.tv_turnover_amount).text.toString())
        // A ViewPager2's first child is its internal RecyclerView, which holds the pages.
        val cells = center.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_data_center_core)
        // The grid sits inside the first page, and both are built asynchronously, so every step on
        // the way is null-safe until the grid has items.
        idleUntil { ((cells.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView
            ?.findViewById<RecyclerView>(R.id.data_center_rv)?.adapter?.itemCount ?: 0) > 0 }
        val grid = (cells.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<RecyclerView>(R.id.data_center_rv)
        // At least six core indicators are listed.
        assertTrue(grid.adapter!!.itemCount >= 6)
    }

    @Test
    fun aBillPickedByDiningTypeOpensWithItsGoods() {
        runBlocking {
            RetrofitClient.inClient<OrderServiceApi>(System.getProperty(BaseApplication.BASE_URL_PROPERTY)!!)
                .commitTakeAwayOrder("""{"orderType":1,"orderStatus":4,"serialNo":"B2","orderNo":"SO-B2","totalAmount":38,
                    "detailVOList":[{"id":21,"orderNo":"SO-B2","orderType":1,"remark":"","takeMealNo":"","totalAmount":38,"realAmount":38,
                    "couponAmount":0,"serviceAmount":0,"customerName":"","list":[{"id":2101,"orderDetailId":21,"goodsId":7,"goodsType":0,
                    "count":1,"goodsCount":1,"goodsPrice":38,"goodsOriginalPrice":38,"goodsName":"Beef noodles","discountRange":0,
                    "updateStatus":0,"haveLinke":0,"isMemberGoods":0}]}]}""").await()
            RetrofitClient.inClient<OrderServiceApi>(System.getProperty(BaseApplication.BASE_URL_PROPERTY)!!) // a dine-in order
                .commitTakeAwayOrder("""{"orderType":0,"orderStatus":4,"serialNo":"D3","orderNo":"SO-D3","totalAmount":20}""").await()
        }
        val list = host(BillFragment()).requireView()
        val rv = list.findViewById<RecyclerView>(R.id.rv_orders)
        // Waiting for D3 means the list has loaded both orders before filtering.
        idleUntil { findText(rv, "D3") != null }
        clickText(list, activity.getString(R.string.yongcanleixing))
        // The dining-type filter opens as a popup window, which is found through the application's
        // shadow rather than through the fragment.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        clickText(popup.contentView, activity.getString(R.string.waimaiziqu))
        // the filter bar names the dining type picked, and the list keeps only the self-pickup order
        assertNotNull(findText(list.findViewById(R.id.ll_type), activity.getString(R.string.waimaiziqu)))
        // Both conditions are needed: D3 leaving alone would also be true while the list is empty.
        idleUntil { findText(rv, "D3") == null && findText(rv, "B2") != null }
        assertNull(findText(rv, "D3"))

        clickText(rv, "B2")
        // follow returns the screen that tapping the B2 row started, so its window can be
        // searched.
        val detail = follow(activity)
        idleUntil { findText(detail.window.decorView, "Beef noodles") != null }
        assertNotNull(findText(detail.window.decorView, "Beef noodles"))
    }

    @Test
    fun manualSettlementAsksForTheCollectMoneyNumberFirst() {
        // An order id and manual_type 0 are all the screen needs to open.
        val manual = Robolectric.buildActivity(ManualSettlementActivity::class.java,
            Intent().putExtra("order_id", 1L).putExtra("manual_type", 0)).setup().get()
        // Confirming with the number field still empty.
        manual.viewBinding().confirmTv.performClick()
        idleUntil { latestToast() != null }
        assertEquals(manual.getString(R.string.order_please_enter_collect_money_number), latestToast())
        // The refused confirm leaves the screen open.
        assertFalse(manual.isFinishing)
    }

    /** utilcode's ToastUtils shows its text in a custom view. */
}

package com.belnevan.ihk.ihkbusiness

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnevan.ihk.ihkbusiness.activity.PayPasswordActivity
import com.belnevan.ihk.ihkbusiness.activity.TakeWayActivity
import com.belnevan.ihk.ihkbusiness.activity.table.TableSettingActivity
import com.belnevan.ihk.ihkbusiness.base.AppInlet
import com.belnevan.ihk.ihkbusiness.fragment.holder.OrderInnerHolder
import com.belnevan.ihk.ihkbusiness.network.store.Store2Api
import com.belnevan.ihk.ihkbusiness.ui.store.spec.EditSpecClassifyActivity
import com.belnevan.ihk.ihkbusiness.ui.store.spec.SpecManageActivity
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.ihk.store.ui.shop.ShopFragment
import com.belnevan.mercer.core.ApiLocator
import com.google.gson.JsonParser
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.findText
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.latestToast
import com.belvazo.merchant.signIn
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The older spec and table screens, opened on /primeval/... from the store tab's older ShopFragment, and other older
 * screens: the takeaway list, the pay password, the paid orders tab.
 */
class PrimevalShopTest : AppTest() {

    private val api get() = ApiLocator.get(Store2Api::class.java)

    /** Signed in as after a login, ShopFragment shown; taps its entry [entry] and returns the screen it opens. */
    private fun openFromShop(entry: Int, phone: String = "51234570"): Activity {
        signIn(phone)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val shop = ShopFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, shop).commitNow()
        idleUntil { true }
        shop.requireView().findViewById<View>(entry).performClick()
        return follow(host)
    }

    @Test
    fun aSpecClassifyAddedOnTheSpecScreenIsKept() {
        val screen = openFromShop(R.id.ll_task_add_good_spec) as SpecManageActivity
        idleUntil { screen.findViewById<View>(R.id.tv_right) != null }
        screen.findViewById<View>(R.id.tv_right).performClick()
        val edit = follow(screen) as EditSpecClassifyActivity
        edit.findViewById<EditText>(R.id.et_title).setText("Size")
        edit.findViewById<View>(R.id.tv_complete).performClick()

        idleUntil { edit.isFinishing }
        val kept = runBlocking { api.queryAllSpecClassifyAndContent().await().result.orEmpty() }
        assertEquals(listOf("Size"), kept.map { it.typeName })
    }

    @Test
    fun areasAddedOnTheTableScreenAndTheirNewOrderAreKept() {
        val screen = openFromShop(R.id.ll_table_manage) as TableSettingActivity
        fun areas() = runBlocking { api.queryTableArea().await().result.orEmpty().map { it.areaName } }
        for (name in listOf("Hall", "Garden")) {
            screen.layoutTableAdd.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.dialog_addmenuclassify_name).setText(name)
            dialog.findViewById<View>(R.id.dialog_addmenuclassify_ok).performClick()
            idleUntil { name in areas() }
        }
        assertEquals(listOf("前枱", "Hall", "Garden"), areas()) // after the store's default area
        // Each reload's drag helper replaces the one before it on the list.
        idleUntil { screen.tableData.result.size == 3 }
        assertEquals(1, screen.tableList.itemDecorationCount)

        // A finished drag sends the new order through the older NetWorkRequest, on the app's base URL.
        idleUntil { screen.tableList.findViewHolderForAdapterPosition(1) != null }
        Collections.swap(screen.tableData.result, 1, 2)
        screen.MyItemTouchHelper().clearView(screen.tableList, screen.tableList.findViewHolderForAdapterPosition(0)!!)
        idleUntil { areas()[1] == "Garden" }
        assertEquals(listOf("前枱", "Garden", "Hall"), areas())
    }

    @Test
    fun theTakeawaySearchTypedBeforeItsListHasComeKeepsThePageOpen() {
        signIn("51264000")
        val page = Robolectric.buildActivity(TakeWayActivity::class.java).setup().get()
        page.TakeWay_Search.setText("12") // typed with no list loaded (the stand-in has no takeaway list, its loading fails)
        assertFalse(page.isFinishing)
    }

    /**
     * Edit tapped while the area list is scrolled down: the areas show in edit mode, and a table scrolled back to is picked;
     * scrolled to the last area and back again, it is still picked, so a second tap unpicks it.
     */
    @Test
    fun editIsTappedWithTheAreaListScrolledDown() {
        signIn("51262002")
        runBlocking { // five more areas, three tables each
            val tables = ApiLocator.get(StoreApi::class.java)
            for (name in listOf("Hall", "Garden", "Terrace", "Porch", "Roof")) {
                tables.addTableArea(name)
                val area = tables.queryTableArea().result!!.single { it.areaName == name }.id.toInt()
                for (n in 1..3) tables.createTable(area, 2, "$name $n")
            }
        }
        val screen = openFromShop(R.id.ll_table_manage, "51262002") as TableSettingActivity
        idleUntil { (screen.tableList.adapter?.itemCount ?: 0) == 6 }
        screen.tableList.scrollToPosition(2)
        idleUntil { findText(screen.tableList, "Garden") != null }

        clickText(screen.window.decorView, screen.getString(R.string.bianji))
        idleUntil { findText(screen.tableList, "Terrace") != null }
        assertNotNull(findText(screen.tableList, "Terrace")) // edit mode lists the three areas added, the list still at its third row
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.tableList.scrollToPosition(0)
        idleUntil { findText(screen.tableList, "Hall 1") != null }
        clickText(screen.tableList, "Hall 1")
        assertEquals("1", screen.bottomSelectedNum.text.toString())

        for (p in 1..4) { screen.tableList.scrollToPosition(p); idleUntil { true } }
        screen.tableList.scrollToPosition(0)
        idleUntil { findText(screen.tableList, "Hall 1") != null }
        clickText(screen.tableList, "Hall 1")
        assertEquals("0", screen.bottomSelectedNum.text.toString())
    }

    /** The takeaway list pulled down while the server refuses it: the spinner stops and the server's message shows. */
    @Test
    fun aRefusedTakeawayListStopsTheRefresh() {
        signIn("51272001")
        val page = Robolectric.buildActivity(TakeWayActivity::class.java).setup().get()
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(page.mRefreshLayout) as SwipeRefreshLayout.OnRefreshListener
        page.mRefreshLayout.isRefreshing = true // pulled down, as the layout does on a pull
        pull.onRefresh() // (the stand-in has no takeaway list: it answers code 404 with a message)
        idleUntil { !page.mRefreshLayout.isRefreshing }
        assertFalse(page.mRefreshLayout.isRefreshing)
        assertTrue(latestToast().orEmpty().contains("no such endpoint"))
    }

    /** A first pay password: an empty submit asks for the password, and one typed with a leading zero is set as typed. */
    @Test
    fun aFirstPayPasswordIsSetAsTyped() {
        signIn("51272002")
        val page = Robolectric.buildActivity(PayPasswordActivity::class.java).setup().get()
        page.ChangePswSubmit.performClick()
        assertEquals(page.getString(R.string.qingshurumima), latestToast())

        page.ChangePswNew.setText("012345")
        page.ChangePswNew2.setText("012345")
        page.ChangePswSubmit.performClick()
        idleUntil { backend.kept("85251272002", "account/card/password").isNotEmpty() }
        val kept = JsonParser.parseString(backend.kept("85251272002", "account/card/password").single()).asJsonObject
        assertEquals("012345", kept["payPassword"].asString)
    }

    /** The paid orders tab scrolled down: an order neither awaiting pickup nor complete shows no status label, not that of the row before. */
    @Test
    fun scrolledPaidOrdersShowTheirOwnStatus() {
        signIn("51272003")
        val orders = (1..16).joinToString(",") { n -> """{"id":$n,"orderNo":"P$n","orderStatus":${if (n <= 4) 4 else 2},"realAmount":10.0,"serialNo":"$n","subtotal":"10"}""" }
        backend.keep("85251272003", "order/app/order/haveTheCheck", """{"infoVoList":{"code":200,"result":[$orders]},"realMoney":160.0,"unMoney":0}""")
        val granted = AppInlet.instance().userPermissionString
        AppInlet.instance().userPermissionString = "12" // the staff permissions the legacy screens read (nothing in this build keeps them)
        try {
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val tab = OrderInnerHolder.newInstance(1)
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
            val list = tab.OrderInner_Recycler
            idleUntil { list.childCount > 0 }
            val wrong = mutableSetOf<String>()
            repeat(60) {
                list.scrollBy(0, 30)
                idleUntil { true }
                for (i in 0 until list.childCount) {
                    val row = list.getChildAt(i)
                    val n = row.findViewById<TextView>(R.id.order_orderNo).text.toString().substringAfterLast("P").toInt()
                    val shown = row.findViewById<TextView>(R.id.order_statue).text.toString()
                    if (shown != (if (n <= 4) tab.getString(R.string.dingdanwanjie) else "")) wrong += "P$n: $shown"
                }
            }
            assertEquals(emptySet<String>(), wrong)
        } finally {
            AppInlet.instance().userPermissionString = granted
        }
    }
}

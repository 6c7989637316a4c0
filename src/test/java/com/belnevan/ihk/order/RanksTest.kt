/*
 * Exercises the sales, goods-spec and combo ranking screens, the report web page and the
 * data-center tabs under Robolectric. Each test signs in first with a phone number made for that
 * test instance. Where needed it stores canned answers on the test backend under that number,
 * builds the activity and waits with idleUntil for the asynchronous answer before asserting. The
 * two chart tests load charts first, then switch to an input whose answer is empty. They share a
 * check that the no-data label then replaces the earlier charts.
 */
package com.belnevan.ihk.order

import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.order.ui.bill.BillFragment
import com.belnevan.ihk.order.ui.center.DataCenterFragment
import com.belnevan.ihk.order.ui.ReportFormActivity
import com.belnevan.ihk.order.ui.ranks.ComboRanksActivity
import com.belnevan.ihk.order.ui.ranks.GoodsSpecRanksActivity
import com.belnevan.ihk.order.ui.ranks.SalesRanksActivity
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.ihk.sdk.weidget.view.AutoHeightViewPager
import com.belnevan.mercer.core.tool.YYYY_MM_DD_1
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment

class RanksTest : AppTest() {

    /**
     * A fresh number for each test instance keeps the answers kept on the backend apart between
     * tests. For example, nanoTime 123456789012 % 10_000_000 gives 6789012, so the number is
     * "76789012"; smaller remainders give shorter numbers.
     */
    private val phone = "7${System.nanoTime() % 10_000_000}"

    /** Signed in as after a login (the login reads the top activity). */
    @Before
    fun logIn() {
        signIn(phone)
    }

    @Test
    fun salesRanksSwitchToThreeDaysAndShowNoDataForAnEmptyStore() {
        val ranks = Robolectric.buildActivity(SalesRanksActivity::class.java).setup().get()
        with(ranks.viewBinding()) {
            // The first anchor selects the three-day range.
            tvAnchor1.performClick()
            val now = System.currentTimeMillis()
            // three days: from two days before today up to now
            assertEquals(YYYY_MM_DD_1.format(now - 2 * 24 * 3600 * 1000L) + " -- " + YYYY_MM_DD_1.format(now), tvTime.text.toString())
            val noData = ranks.findViewById<View>(R.id.no_data_tv)
            idleUntil { noData.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, noData.visibility)
        }
    }

    @Test
    fun specRanksOfAnEmptyStoreOpenWithNoGoodsName() {
        val ranks = Robolectric.buildActivity(GoodsSpecRanksActivity::class.java).setup().get()
        // the empty answer has arrived when the goods picker is hidden (no names) or holds its names
        idleUntil { !ranks.viewBinding().llGoods.isShown || ranks.viewModel().providerNames().value != null }
        assertTrue(!ranks.viewBinding().llGoods.isShown || ranks.viewModel().providerNames().value != null)
        // With no goods in the answer nothing is chosen, so the name stays empty.
        assertEquals("", ranks.viewBinding().tvGoodsName.text.toString())
    }

    @Test
    fun specRanksOpenOnTheFirstGoodsOfTheirNames() {
        val names = """[{"goodsNameList":"Milk tea","goodsIdList":"1"},{"goodsNameList":"Lemon tea","goodsIdList":"2"}]"""
        // The same answer path is kept for both goods; the test expects the first request to
        // return Milk tea, the first in the names list.
        for ((id, name) in listOf("1" to "Milk tea", "2" to "Lemon tea"))
            backend.keep("852$phone", "orders/food/operation/data/specifications_ranks",
                """{"goodNameList":$names,"foodOrderGoodNameVO":{"goodsId":"$id","goodsName":"$name","foodOrderSpecificationsVOList":[]}}""")
        val ranks = Robolectric.buildActivity(GoodsSpecRanksActivity::class.java).setup().get()
        idleUntil { ranks.viewBinding().tvGoodsName.text.isNotEmpty() }
        assertEquals("Milk tea", ranks.viewBinding().tvGoodsName.text.toString())
    }

    @Test
    fun specRanksOfGoodsWithNoSpecsDropThePreviousGoodsCharts() {
        val names = """[{"goodsNameList":"Milk tea","goodsIdList":"1"},{"goodsNameList":"Lemon tea","goodsIdList":"2"}]"""
        val specs = """[{"combinationName":"Large","detailRuleNameList":[{"detailRuleName":"Large","proportion":3,"fullProportion":"4"}]}]"""
        // Milk tea's answer carries one spec chart and Lemon tea's an empty list, so picking Lemon
        // tea must clear the chart.
        for ((id, name, list) in listOf(Triple("1", "Milk tea", specs), Triple("2", "Lemon tea", "[]")))
            backend.keep("852$phone", "orders/food/operation/data/specifications_ranks",
                """{"goodNameList":$names,"foodOrderGoodNameVO":{"goodsId":"$id","goodsName":"$name","foodOrderSpecificationsVOList":$list}}""")
        val ranks = Robolectric.buildActivity(GoodsSpecRanksActivity::class.java).setup().get()
        val charts = ranks.findViewById<RecyclerView>(R.id.rv_spec)
        // Waits for Milk tea's single chart and a shown picker, because clicking the picker before
        // the names arrive would find no popup entry.
        idleUntil { charts.adapter!!.itemCount == 1 && ranks.viewBinding().llGoods.isShown }
        ranks.viewBinding().llGoods.performClick()
        // The goods picker opens as a popup window, so its entries are found in the application's
        // latest popup.
        clickText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "Lemon tea")
        assertTheChartsGiveWayToNoData(ranks, charts)
    }

    @Test
    fun comboRanksOfARangeWithNoCombosDropThePreviousRangesCharts() {
        backend.keep("852$phone", "orders/food/operation/data/combinationName_ranks",
            """{"foodOrderGoodNameVO":{"goodsId":"1","goodsName":"Lunch set","foodOrderSpecificationsVOList":[{"combinationName":"Set A","detailRuleNameList":[{"detailRuleName":"Tea","proportion":1,"fullProportion":"2"}]}]}}""")
        val ranks = Robolectric.buildActivity(ComboRanksActivity::class.java).setup().get()
        val charts = ranks.findViewById<RecyclerView>(R.id.rv_combo)
        idleUntil { charts.adapter!!.itemCount == 1 }
        backend.keep("852$phone", "orders/food/operation/data/combinationName_ranks", """{"foodOrderGoodNameVO":null}""") // none in three days
        ranks.viewBinding().tvAnchor1.performClick()
        assertTheChartsGiveWayToNoData(ranks, charts)
    }

    @Test
    fun reportFormOpensTheH5ReportWithTheSessionToken() {
        val report = Robolectric.buildActivity(ReportFormActivity::class.java).setup().get()
        val web = report.findViewById<WebView>(R.id.wbv)
        // The page loads its URL asynchronously, so this waits for the first load before reading
        // it.
        idleUntil { shadowOf(web).lastLoadedUrl != null }
        val url = shadowOf(web).lastLoadedUrl
        // The URL must carry the signed-in session token in its path, followed by a language
        // query; the message shows the actual URL when the check fails.
        assertTrue(url, url.startsWith("https://h5.merchant.example/app_report/${authenticator.token()}?lang="))
    }

    @Test
    fun theSetMealRankingOpensAfterTheOtherRankings() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val bill = BillFragment()
        // BillFragment is hosted in a plain activity and committed at once, so its view exists
        // before the data-center tab is clicked.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, bill).commitNow()
        idleUntil { bill.view != null }
        clickText(bill.requireView(), activity.getString(R.string.shujuzhongxin))
        idleUntil { bill.childFragmentManager.fragments.any { it is DataCenterFragment && it.view != null } }
        val center = bill.childFragmentManager.fragments.first { it is DataCenterFragment }.requireView()
        val titles = center.findViewById<RecyclerView>(R.id.rv_title)
        listOf(R.string.order_sales_ranks, R.string.order_goods_spec_ranks, R.string.order_combo_ranks).forEachIndexed { i, title ->
            titles.scrollToPosition(i + 1)
            idleUntil { titles.findViewHolderForAdapterPosition(i + 1) != null }
            clickText(titles, activity.getString(title))
        }

        assertEquals(3, center.findViewById<AutoHeightViewPager>(R.id.vp_chart).currentItem)
    }

    /** The no-data label shows, and the charts of the answer before are gone. */
    private fun assertTheChartsGiveWayToNoData(ranks: AppCompatActivity, charts: RecyclerView) {
        val noData = ranks.findViewById<View>(R.id.no_data_tv)
        idleUntil { noData.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, noData.visibility)
        // A count of 0 shows the earlier answer's charts were removed and not just hidden behind
        // the label.
        assertEquals(0, charts.adapter!!.itemCount)
    }
}

package com.belnevan.ihk.order

import android.view.View
import android.webkit.WebView
import com.belnevan.ihk.order.ui.ReportFormActivity
import com.belnevan.ihk.order.ui.ranks.GoodsSpecRanksActivity
import com.belnevan.ihk.order.ui.ranks.SalesRanksActivity
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.tool.YYYY_MM_DD_1
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class RanksTest : AppTest() {

    /** Signed in as after a login (the login reads the top activity). */
    @Before
    fun logIn() {
        signIn("7${System.nanoTime() % 10_000_000}")
    }

    @Test
    fun salesRanksSwitchToThreeDaysAndShowNoDataForAnEmptyStore() {
        val ranks = Robolectric.buildActivity(SalesRanksActivity::class.java).setup().get()
        with(ranks.viewBinding()) {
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
        assertEquals("", ranks.viewBinding().tvGoodsName.text.toString())
    }

    @Test
    fun reportFormOpensTheH5ReportWithTheSessionToken() {
        val report = Robolectric.buildActivity(ReportFormActivity::class.java).setup().get()
        val web = report.findViewById<WebView>(R.id.wbv)
        idleUntil { shadowOf(web).lastLoadedUrl != null }
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith("https://h5.merchant.example/app_report/${authenticator.token()}?lang="))
    }
}

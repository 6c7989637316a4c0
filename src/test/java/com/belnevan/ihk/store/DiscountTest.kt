package com.belnevan.ihk.store

import android.os.Looper
import android.widget.TextView
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.ihk.store.ui.discount.DiscountManageActivity
import com.belnevan.ihk.store.ui.discount.EditDiscountActivity
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.common.ext.createApis
import com.belvazo.merchant.findText
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@Config(qualifiers = "w400dp-h3000dp")
class DiscountTest : AppTest() {

    @Test
    fun couponWithoutTitleIsNotSaved() {
        val hub = openStoreHub()
        val list = hub.tap(hub.getString(R.string.zhekouguanli)) as DiscountManageActivity
        list.viewBinding().ivAddDiscount.performClick()
        val edit = follow(list) as EditDiscountActivity
        edit.viewBinding().widgetTopNavigation.findViewById<TextView>(R.id.tv_right).performClick()
        idleUntil { ShadowToast.shownToastCount() > 0 }

        val toast = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()
        assertEquals(edit.getString(R.string.qingshurubiaoti), toast)
        assertTrue(runBlocking { createApis<StoreApi>().value.queryDiscountByBusinessId(0, 1).result }.isNullOrEmpty())
        assertTrue(!edit.isFinishing)
    }

    @Test
    fun aSavedCouponIsListed() {
        val hub = openStoreHub("51234574") // an account of its own: its coupon stays with it
        runBlocking { createApis<StoreApi>().value.editDiscount2(title = "Tea time", type = 2, useminPrice = 50, couponPrice = 5, limitGet = 1,
            activityBeginDay = 1L, activityEndDay = 4102444800000L, validBeginDay = 1L, validEndDay = 4102444800000L, ruleExplain = "", id = null, useScope = "0,1,2") }
        val list = hub.tap(hub.getString(R.string.zhekouguanli)) as DiscountManageActivity
        // The list loads a quarter second after it opens.
        idleUntil(15000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); findText(list.viewBinding().rv, "Tea time") != null }

        assertTrue(findText(list.viewBinding().rv, "Tea time") != null)
        // A store coupon is not one of the members' private vouchers.
        assertTrue(runBlocking { createApis<StoreApi>().value.queryMemberVouchers().result }.isNullOrEmpty())
    }
}

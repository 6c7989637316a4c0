package com.belnevan.ihk.store

import android.widget.TextView
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.ihk.store.ui.discount.DiscountManageActivity
import com.belnevan.ihk.store.ui.discount.EditDiscountActivity
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.common.ext.createApis
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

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
}

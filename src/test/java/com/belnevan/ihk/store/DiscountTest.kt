package com.belnevan.ihk.store

import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.ihk.store.ui.discount.DiscountManageActivity
import com.belnevan.ihk.store.ui.discount.EditDiscountActivity
import com.belvazo.merchant.common.ext.createApis
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class DiscountTest {

    companion object {
        @BeforeClass @JvmStatic
        fun start() {
            useStoreBackend()
        }
    }

    @After
    fun forgetRouter() = ARouter.getInstance().destroy()

    @Test
    fun couponWithoutTitleIsNotSaved() {
        val hub = openStoreHub()
        val list = hub.tap(hub.getString(R.string.zhekouguanli), "/store/DiscountManageActivity" to DiscountManageActivity::class.java) as DiscountManageActivity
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

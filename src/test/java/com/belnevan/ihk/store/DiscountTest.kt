/*
 * Checks coupon management reached from the store hub's zhekouguanli entry. A coupon without a
 * title must be refused. A coupon saved through StoreApi.editDiscount2 must be listed with its
 * rate. One not yet issued can be deleted in Edit mode. One in force cannot be picked for deletion
 * but can be stopped from its edit screen, after which it is listed as discontinued. Because the
 * list loads after a delay, the tests poll it while advancing the main looper in 100 ms steps.
 */
package com.belnevan.ihk.store

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.ihk.store.ui.discount.DiscountManageActivity
import com.belnevan.ihk.store.ui.discount.EditDiscountActivity
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.common.ext.createApis
import com.belvazo.merchant.findText
import com.belvazo.merchant.follow
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.latestToast
import com.belvazo.merchant.rowOf
import com.belvazo.merchant.tappable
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
        // tv_right in the top navigation is the save action. With the title left empty, the save
        // shows only a toast.
        edit.viewBinding().widgetTopNavigation.findViewById<TextView>(R.id.tv_right).performClick()
        idleUntil { ShadowToast.shownToastCount() > 0 }

        // The toast text is read from the message TextView of the toast's view when one exists,
        // and from the plain toast text otherwise.
        val toast = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()
        assertEquals(edit.getString(R.string.qingshurubiaoti), toast)
        // The backend query staying null or empty shows the refused coupon was not kept.
        assertTrue(runBlocking { createApis<StoreApi>().value.queryDiscountByBusinessId(0, 1).result }.isNullOrEmpty())
        // The edit screen stays open after the refused save.
        assertTrue(!edit.isFinishing)
    }

    @Test
    fun aSavedCouponIsListed() {
        val hub = openStoreHub("51234574") // an account of its own: its coupon stays with it
        // The coupon is created through the API before the list opens, so the list's first load
        // must include it.
        runBlocking { createApis<StoreApi>().value.editDiscount2(title = "Tea time", type = 2, useminPrice = 50, couponPrice = 5, limitGet = 1,
            activityBeginDay = 1L, activityEndDay = 4102444800000L, validBeginDay = 1L, validEndDay = 4102444800000L, ruleExplain = "", id = null, useScope = "0,1,2") }
        val list = hub.tap(hub.getString(R.string.zhekouguanli)) as DiscountManageActivity
        // The list loads a quarter second after it opens.
        idleUntil(15000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); findText(list.viewBinding().rv, "Tea time") != null }

        assertTrue(findText(list.viewBinding().rv, "Tea time") != null)
        assertTrue(findText(list.viewBinding().rv, list.getString(R.string.zhekou_s, "0.5")) != null) // its 5, a tenth
        // A store coupon is not one of the members' private vouchers.
        assertTrue(runBlocking { createApis<StoreApi>().value.queryMemberVouchers().result }.isNullOrEmpty())
    }

    @Test
    fun aCouponIsDeletedThroughEdit() {
        val hub = openStoreHub("51234577")
        // One api instance serves both the setup and the later polling for the deletion.
        val api = createApis<StoreApi>().value
        // Issued only from 2096 on: not issued yet, so it may be deleted.
        runBlocking { api.editDiscount2(title = "Old offer", type = 0, useminPrice = 30, couponPrice = 3, limitGet = 1,
            activityBeginDay = 4000000000000L, activityEndDay = 4102444800000L, validBeginDay = 4000000000000L, validEndDay = 4102444800000L, ruleExplain = "", id = null, useScope = "0") }
        val list = hub.tap(hub.getString(R.string.zhekouguanli)) as DiscountManageActivity
        idleUntil(15000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); findText(list.viewBinding().rv, "Old offer") != null }

        // bianji switches the list into edit mode, where a row's iv_status picks it and the bottom
        // bar offers shanchu.
        clickText(list.viewBinding().widgetTopNavigation, list.getString(R.string.bianji))
        list.viewBinding().rv.rowOf("Old offer").findViewById<View>(R.id.iv_status).performClick()
        clickText(list.viewBinding().llBottomNavigation, list.getString(R.string.shanchu))
        idleUntil { list.supportFragmentManager.fragments.any { it is DialogFragment } }
        // tv_right of the DialogFragment is the button tapped to confirm the deletion.
        list.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView().findViewById<View>(R.id.tv_right).performClick()

        // The deletion is polled in the backend for up to 15 seconds after the confirm tap.
        idleUntil(15000) { runBlocking { api.queryDiscountByBusinessId(0, 0).result }.isNullOrEmpty() }
        assertTrue(runBlocking { api.queryDiscountByBusinessId(0, 0).result }.isNullOrEmpty())
    }

    @Test
    fun aCouponInForceIsStoppedNotDeleted() {
        val hub = openStoreHub("51235221")
        // Issued and usable from 1970 to 2100: in force now.
        runBlocking { createApis<StoreApi>().value.editDiscount2(title = "Lunch deal", type = 0, useminPrice = 40, couponPrice = 5, limitGet = 1,
            activityBeginDay = 1L, activityEndDay = 4102444800000L, validBeginDay = 1L, validEndDay = 4102444800000L, ruleExplain = "", id = null, useScope = "0") }
        val list = hub.tap(hub.getString(R.string.zhekouguanli)) as DiscountManageActivity
        idleUntil(15000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); findText(list.viewBinding().rv, "Lunch deal") != null }
        // The coupon in force carries the kuohao_yishengxiao label in the list.
        assertTrue(findText(list.viewBinding().rv, list.getString(R.string.kuohao_yishengxiao)) != null)

        // In force, it can't be picked for deletion.
        clickText(list.viewBinding().widgetTopNavigation, list.getString(R.string.bianji))
        list.viewBinding().rv.rowOf("Lunch deal").findViewById<View>(R.id.iv_status).performClick()
        idleUntil { latestToast() != null }
        assertEquals(list.getString(R.string.dangqianyouhuiquanwufashanchu), latestToast())
        // tvNum stays 0, so the refused pick did not join the selection.
        assertEquals("0", list.viewBinding().tvNum.text.toString())
        list.viewBinding().widgetTopNavigation.findViewById<View>(R.id.tv_right).tappable().performClick() // Done

        // Its edit screen shows the Stop row; the stop is kept and the list reads Discontinued.
        clickText(list.viewBinding().rv, "Lunch deal")
        val edit = follow(list) as EditDiscountActivity
        // llStop is visible only here, for the coupon in force.
        assertTrue(edit.viewBinding().llStop.isVisible)
        edit.viewBinding().ivStop.performClick()
        idleUntil { edit.supportFragmentManager.fragments.any { it is DialogFragment } }
        edit.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView().findViewById<View>(R.id.tv_right).performClick()
        idleUntil(15000) { edit.isFinishing }
        // The edit screen's result is passed to the list with receiveResult, and the list's
        // refresh is then awaited.
        shadowOf(list).receiveResult(edit.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        idleUntil(15000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); findText(list.viewBinding().rv, list.getString(R.string.discontinued)) != null }
        assertTrue(findText(list.viewBinding().rv, list.getString(R.string.discontinued)) != null)
    }
}

package com.belnevan.ihk.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.belnevan.ihk.order.ui.light.LightShoppingCartFragment
import com.belnevan.ihk.order.ui.shoppingCart.combos.CouponGoodsActivity
import com.belnevan.ihk.order.ui.storefront.StoreFrontViewPager
import com.belnevan.ihk.sdk.model.combos.CombosGoods
import com.belnevan.ihk.sdk.model.combos.CouponCombosGoods
import com.belnevan.ihk.sdk.model.combos.CreateEventBean
import com.belnevan.ihk.store.network.StoreApi
import com.belnevan.mercer.authenticator.bean.IsLiteMode
import com.belnevan.mercer.authenticator.store
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
import com.belvazo.merchant.common.ext.createApis
import com.belvazo.merchant.findText
import com.belvazo.merchant.idleUntil
import com.belvazo.merchant.signIn
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.math.BigDecimal

class CouponGoodsTest : AppTest() {

    /** Adding a coupon deal with no goods picked only shows the hint: no result goes back, the screen stays. */
    @Test
    fun addingWithNothingPickedShowsTheHint() {
        signIn("51234570")
        val intent = Intent(RuntimeEnvironment.getApplication(), CouponGoodsActivity::class.java).putExtra("combos_id", 3)
        val screen = Robolectric.buildActivity(CouponGoodsActivity::class.java, intent).setup().get()
        clickText(screen.window.decorView, screen.getString(R.string.jiarugouwuche))
        val toast = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()
        assertEquals("Please select a goods", toast)
        assertNull(shadowOf(screen).resultIntent)
        assertFalse(screen.isFinishing)
    }

    /** Laid out on a tall screen, so the whole list shows. */
    private fun View.tall() = apply {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /**
     * Job 25: the lite cart's combo deal tag opens the deal's goods. The one without specs is picked as it is and lands in
     * the cart at the deal's price, next to the dish that brings the deal, the deal being an event the store made (job 69).
     */
    @Test
    fun aComboDealsGoodsAreAddedToTheCart() {
        signIn("51234571")
        runBlocking { // a lite-mode store (modes are switched while it is closed), open
            store.editWorkStatus(false).single()
            store.editModes(isLiteMode = IsLiteMode(1)).single()
            store.editWorkStatus(true).single()
        }
        val type = backend.keep("85251234571", "food/merchant/goods_type", """{"typeName":"Rice","isSellTime":true}""")
        val rice = backend.keep("85251234571", "food/merchant/goods", """{"typeId":$type,"goodsName":"Fried rice","goodsImg":"",
            "remark":"","goodsPrice":20,"goodsOtherPrice":0,"goodsType":0,"haveLinke":0,"sellStatus":0,"isSellTime":true,
            "combosGoodsType":0}""")
        val soup = backend.keep("85251234571", "food/merchant/goods", """{"typeId":$type,"goodsName":"Soup","goodsImg":"",
            "remark":"","goodsPrice":8,"goodsOtherPrice":0,"goodsType":0,"haveLinke":0,"sellStatus":0,"isSellTime":true}""")
        // The event, saved as the events screen saves it: Fried rice brings the soup at 6.00, from now until tomorrow.
        val now = System.currentTimeMillis()
        runBlocking { createApis<StoreApi>().value.createEvent(CreateEventBean(null, 1,
            mutableListOf(CombosGoods(0, rice.toLong(), "Fried rice", BigDecimal(20))), "Soup deal", "0,1,2", 1,
            mutableListOf(CouponCombosGoods(1, BigDecimal(6), goodsId = soup.toLong(), goodsName = "Soup", goodsPrice = BigDecimal(8),
                typeId = type.toLong(), typeName = "Rice", isTakeaway = 0, takeawayPrice = null, takeoutCombosPrice = null,
                takeoutDiscountPrice = null, takeoutDiscountType = null, takeoutGoodsPrice = null, isShow = 1)),
            1, now + 86_400_000, now)) }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val front = Fragment().also { host.supportFragmentManager.beginTransaction().add(it, "front").commitNow() }
        val cart = StoreFrontViewPager(front, {}, {}, {}).createFragment(0) as LightShoppingCartFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, cart).commitNow()
        idleUntil { findText(cart.requireView().tall(), "Fried rice") != null }
        clickText(cart.requireView(), "Fried rice") // the dish that brings the deal

        // the deal's tag on the dish's row
        var row = findText(cart.requireView(), "Fried rice")!!
        while (row.findViewById<View>(R.id.combos_tv) == null) row = row.parent as View
        row.findViewById<View>(R.id.combos_tv).performClick()
        val request = shadowOf(host).nextStartedActivityForResult
        val deal = Robolectric.buildActivity(CouponGoodsActivity::class.java, request.intent).setup().get()
        idleUntil { findText(deal.window.decorView.tall(), "Soup") != null }
        clickText(deal.window.decorView.tall(), "Soup")
        idleUntil { deal.supportFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true } }
        val spec = deal.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single { it.dialog?.isShowing == true }.dialog!!
        clickText(spec.window!!.decorView, deal.getString(R.string.queren))
        clickText(deal.window.decorView, deal.getString(R.string.jiarugouwuche))
        shadowOf(host).receiveResult(request.intent, shadowOf(deal).resultCode, shadowOf(deal).resultIntent)
        idleUntil { cart.viewBinding().shoppingCartLayout.tvGoodsNum.text == "2" }

        assertEquals(Activity.RESULT_OK, shadowOf(deal).resultCode)
        assertEquals("26.00", cart.viewBinding().shoppingCartLayout.tvAmount.text.toString()) // 20.00 and the soup at 6.00
    }
}

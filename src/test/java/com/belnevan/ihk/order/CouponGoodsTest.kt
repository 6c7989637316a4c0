package com.belnevan.ihk.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.belnevan.ihk.goods.bean.GoodsBean
import com.belnevan.ihk.goods.bean.GoodsSubCombinationRecord
import com.belnevan.ihk.goods.bean.OnGoodsStatus
import com.belnevan.ihk.goods.bean.SubRecord
import com.belnevan.ihk.goods.net.GoodsApi
import com.belnevan.ihk.order.ui.light.LightShoppingCartFragment
import com.belnevan.ihk.order.ui.shoppingCart.combos.CouponGoodsActivity
import com.belnevan.ihk.order.ui.storefront.StoreFrontViewPager
import com.belnevan.ihk.store.newEvent
import com.belnevan.ihk.store.openStoreHub
import com.belnevan.ihk.store.takeBack
import com.belnevan.mercer.authenticator.bean.IsLiteMode
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.clickText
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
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
     * the cart at the deal's price, next to the dish that brings the deal, the deal being an event the store made on its
     * events screen (job 69) from goods saved without a picture.
     */
    @Test
    @Config(qualifiers = "w400dp-h3000dp") // the store hub shows all its entries
    fun aComboDealsGoodsAreAddedToTheCart() {
        val hub = openStoreHub("51234571")
        runBlocking { // a lite-mode store (modes are switched while it is closed), open, with its goods
            store.editWorkStatus(false).single()
            store.editModes(isLiteMode = IsLiteMode(1)).single()
            store.editWorkStatus(true).single()
            val goods = ApiLocator.get(GoodsApi::class.java)
            goods.addGoodsCategory("Rice", "00:00", "24:00", null, 0)
            val rice = goods.getGoodsTypeList().result!!.first { it.typeName == "Rice" }
            for ((name, price, spec) in listOf(Triple("Fried rice", 20, "Large" to 2), Triple("Soup", 8, "Big bowl" to 1))) goods.addGoods(GoodsBean(null, 0, rice.id, rice.typeName,
                goodsName = name, goodsPrice = BigDecimal(price), goodsOtherPrice = BigDecimal.ZERO, upStatus = 1, isTakeaway = 1, takeawayPrice = BigDecimal(price + 2),
                goodsCombinations = mutableListOf(GoodsSubCombinationRecord("Size", mutableListOf(SubRecord(price.toLong(), spec.first, BigDecimal(spec.second), 1, "", BigDecimal.ZERO, status = OnGoodsStatus.NONE)), minGoodsCount = 0))))
        }
        // The event, made on the events screen: Fried rice brings the soup at 6.00.
        val (create, discount) = hub.newEvent("Fried rice", "Soup")
        discount.viewBinding().goodsRecyclerView.getChildAt(0).findViewById<View>(R.id.coupon_goods_edit_iv).performClick()
        idleUntil { discount.supportFragmentManager.fragments.any { it is DialogFragment } }
        val price = discount.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        price.findViewById<EditText>(R.id.et_price).setText("6")
        price.findViewById<View>(R.id.tv_confirm).performClick()
        clickText(discount.viewBinding().root, discount.getString(R.string.baocun))
        create.takeBack()
        create.viewBinding().combosNameEdit.setText("Soup deal")
        clickText(create.viewBinding().widgetTopNavigation, create.getString(R.string.baocun))
        idleUntil { create.isFinishing }

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val front = Fragment().also { host.supportFragmentManager.beginTransaction().add(it, "front").commitNow() }
        val cart = StoreFrontViewPager(front, {}, {}, {}).createFragment(0) as LightShoppingCartFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, cart).commitNow()
        idleUntil { findText(cart.requireView().tall(), "Fried rice") != null }
        clickText(cart.requireView(), "Fried rice") // the dish that brings the deal, Large (+2.00) picked on its spec dialog
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.specification_recycler_view) != null }
        val size = ShadowDialog.getLatestDialog()
        clickText(size.findViewById<View>(R.id.specification_recycler_view).tall(), "Large")
        size.findViewById<View>(R.id.add_shopping_tv).performClick()
        size.dismiss()

        // the deal's tag on the dish's row
        var row = findText(cart.requireView(), "Fried rice")!!
        while (row.findViewById<View>(R.id.combos_tv) == null) row = row.parent as View
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.combos_tv).visibility)
        row.findViewById<View>(R.id.combos_tv).performClick()
        val request = shadowOf(host).nextStartedActivityForResult
        val deal = Robolectric.buildActivity(CouponGoodsActivity::class.java, request.intent).setup().get()
        idleUntil { findText(deal.window.decorView.tall(), "Soup") != null }
        clickText(deal.window.decorView.tall(), "Soup")
        idleUntil { deal.supportFragmentManager.fragments.any { it is DialogFragment && it.dialog?.isShowing == true } }
        val spec = deal.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single { it.dialog?.isShowing == true }.dialog!!
        clickText(spec.findViewById<View>(R.id.rv_spec).tall(), "Big bowl")
        assertEquals("7.00", spec.findViewById<TextView>(R.id.tv_amount).text.toString()) // the deal's 6.00 and Big bowl's 1.00
        clickText(spec.window!!.decorView, deal.getString(R.string.queren))
        clickText(deal.window.decorView, deal.getString(R.string.jiarugouwuche))
        shadowOf(host).receiveResult(request.intent, shadowOf(deal).resultCode, shadowOf(deal).resultIntent)
        idleUntil { cart.viewBinding().shoppingCartLayout.tvGoodsNum.text == "2" }

        assertEquals(Activity.RESULT_OK, shadowOf(deal).resultCode)
        assertEquals("29.00", cart.viewBinding().shoppingCartLayout.tvAmount.text.toString()) // 22.00 and the soup at 7.00
        cart.viewBinding().shoppingCartLayout.conNavigation.performClick() // the cart's list: Fried rice with the deal's tag
        var line = findText(cart.viewBinding().shoppingCartListLayout.tall(), "Fried rice")!!
        while (line.findViewById<View>(R.id.event_mark_tv) == null) line = line.parent as View
        assertEquals(View.VISIBLE, line.findViewById<View>(R.id.event_mark_tv).visibility)
    }
}

package com.belnevan.ihk.order

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.belnevan.ihk.order.ui.shoppingCart.combos.CouponGoodsActivity
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class CouponGoodsTest : AppTest() {

    /** Adding a coupon deal with no goods picked only shows the hint: no result goes back, the screen stays. */
    @Test
    fun addingWithNothingPickedShowsTheHint() {
        signIn("51234570")
        val intent = Intent(RuntimeEnvironment.getApplication(), CouponGoodsActivity::class.java).putExtra("combos_id", 3)
        val screen = Robolectric.buildActivity(CouponGoodsActivity::class.java, intent).setup().get()
        screen.viewBinding().addShoppingTv.performClick()
        val toast = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()
        assertEquals("Please select a goods", toast)
        assertNull(shadowOf(screen).resultIntent)
        assertFalse(screen.isFinishing)
    }
}

package com.belnevan.ihk.order

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.belnevan.ihk.order.ui.shoppingCart.combos.CouponGoodsActivity
import com.belnevan.mercer.authenticator.authenticator
import com.belvazo.merchant.startBackend
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class CouponGoodsTest {

    companion object {
        private lateinit var backend: BackendStandIn

        @BeforeClass @JvmStatic
        fun start() {
            backend = startBackend()
        }

        @AfterClass @JvmStatic
        fun stop() = backend.stop()
    }

    @After
    fun forgetRouter() = ARouter.getInstance().destroy()

    /** Adding a coupon deal with no goods picked only shows the hint: no result goes back, the screen stays. */
    @Test
    fun addingWithNothingPickedShowsTheHint() {
        Robolectric.buildActivity(Activity::class.java).setup()
        runBlocking { authenticator.login(852, "51234570", "secret123", "", true, "").single() }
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

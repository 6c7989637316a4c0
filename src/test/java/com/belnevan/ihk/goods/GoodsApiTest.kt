package com.belnevan.ihk.goods

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.belnevan.ihk.goods.bean.GoodsBean
import com.belnevan.ihk.goods.net.GoodsApi
import com.belnevan.mercer.authenticator.authenticator
import com.belvazo.merchant.common.ext.createApis
import com.belvazo.merchant.startBackend
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendStandIn
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class GoodsApiTest {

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

    @Test
    fun savedGoodsItemIsReadBack() = runBlocking {
        Robolectric.buildActivity(Activity::class.java).setup()
        authenticator.login(852, "51234567", "secret123", "", true, "").single()
        val api by createApis<GoodsApi>()

        val saved = api.addGoods(GoodsBean(null, 0, 7L, "Drinks", goodsName = "Lemon tea", goodsPrice = BigDecimal("18.5")))
        val found = api.searchGoods("Lemon")

        assertEquals(200, saved.code)
        assertEquals(listOf("Lemon tea"), found.result!!.map { it.goodsName })
        assertEquals(0, BigDecimal("18.5").compareTo(found.result!!.single().goodsPrice))
    }
}

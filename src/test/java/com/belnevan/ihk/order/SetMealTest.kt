package com.belnevan.ihk.order

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.belnevan.ihk.order.ui.shoppingCart.goodspackage.PackageDetailActivity
import com.belnevan.mercer.authenticator.authenticator
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.startBackend
import com.google.gson.Gson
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendStandIn

@RunWith(RobolectricTestRunner::class)
class SetMealTest {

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

    private fun item(id: Long, name: String, price: String) =
        """{"detailGoodsId":$id,"detailGoodsName":"$name","detailGoodsPrice":$price,"goodsOtherPrice":0,"goodsType":1,"count":1,"combinationName":"Drink","sellStatus":0}"""

    /** A set meal whose drink group allows one: a second drink replaces the first; the total adds its surcharge. */
    @Test
    fun pickingInASingleChoiceGroupReplacesAndPricesTheSetMeal() {
        Robolectric.buildActivity(Activity::class.java).setup()
        runBlocking { authenticator.login(852, "51234570", "secret123", "", true, "").single() }
        val detail = """{"id":9,"goodsName":"Lunch set","goodsImg":"","goodsType":1,"goodsPrice":30,"goodsOtherPrice":0,
            "goodsRuleLinkedTypeList":[{"typeId":1,"typeName":"Drink","maxGoodsCount":1,"minGoodsCount":1,"combinedState":0,
            "goodsCombinations":[${item(11, "Tea", "0")},${item(12, "Juice", "5")}]}]}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), PackageDetailActivity::class.java)
            .putExtra("goods_detail", detail).putExtra("goods_index", 0).putExtra("goods_order_desc", "[]")
        val screen = Robolectric.buildActivity(PackageDetailActivity::class.java, intent).setup().get()
        val list = screen.viewBinding().packageRecyclerView
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(listOf("Juice"), screen.selectGoodsList.map { it.info?.detailGoodsName })
        assertEquals("35.00", screen.viewBinding().packageTotalPriceTv.text.toString())

        screen.viewBinding().addShoppingTv.performClick()
        val result = shadowOf(screen).resultIntent
        val order = Gson().fromJson(result.getStringExtra("goods_order_desc"), GoodsOrderDesc::class.java)
        assertEquals(listOf(12L), order.subGoodsIds())
        assertEquals(35, order.price().toInt())
    }
}

/*
 * Checks that a set meal's single-choice drink group keeps only the last pick and adds that
 * drink's surcharge to the price. The detail screen is opened the way a caller would open it, with
 * the set meal as a JSON string and an empty order list. Rows are then tapped in the laid-out
 * list. Finally the add-to-cart button hands the order back as a GoodsOrderDesc JSON extra, whose
 * sub-goods and price are checked.
 */
package com.belnevan.ihk.order

import android.app.Activity
import android.content.Intent
import com.belnevan.ihk.order.ui.shoppingCart.goodspackage.PackageDetailActivity
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.signIn
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class SetMealTest : AppTest() {

    /**
     * One drink row of the group named Drink, with the given id, name and price inlined as JSON;
     * every row has count 1 and sellStatus 0.
     */
    private fun item(id: Long, name: String, price: String) =
        """{"detailGoodsId":$id,"detailGoodsName":"$name","detailGoodsPrice":$price,"goodsOtherPrice":0,"goodsType":1,"count":1,"combinationName":"Drink","sellStatus":0}"""

    /** A set meal whose drink group allows one: a second drink replaces the first; the total adds its surcharge. */
    @Test
    fun pickingInASingleChoiceGroupReplacesAndPricesTheSetMeal() {
        signIn("51234570")
        // Base price 30; the Drink group's max and min counts of 1 make it single-choice; Tea adds
        // 0 and Juice adds 5.
        val detail = """{"id":9,"goodsName":"Lunch set","goodsImg":"","goodsType":1,"goodsPrice":30,"goodsOtherPrice":0,
            "goodsRuleLinkedTypeList":[{"typeId":1,"typeName":"Drink","maxGoodsCount":1,"minGoodsCount":1,"combinedState":0,
            "goodsCombinations":[${item(11, "Tea", "0")},${item(12, "Juice", "5")}]}]}"""
        val intent = Intent(RuntimeEnvironment.getApplication(), PackageDetailActivity::class.java)
            .putExtra("goods_detail", detail).putExtra("goods_index", 0).putExtra("goods_order_desc", "[]")
        val screen = Robolectric.buildActivity(PackageDetailActivity::class.java, intent).setup().get()
        val list = screen.viewBinding().packageRecyclerView
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Juice is picked after Tea, and only Juice stays selected, so the row at position 2 is
        // Juice's.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(listOf("Juice"), screen.selectGoodsList.map { it.info?.detailGoodsName })
        // 30 + 5 for Juice gives 35, shown with two decimals.
        assertEquals("35.00", screen.viewBinding().packageTotalPriceTv.text.toString())

        screen.viewBinding().addShoppingTv.performClick()
        // The result intent carries the order back to the opening screen under the same key it was
        // opened with.
        val result = shadowOf(screen).resultIntent
        val order = Gson().fromJson(result.getStringExtra("goods_order_desc"), GoodsOrderDesc::class.java)
        assertEquals(listOf(12L), order.subGoodsIds())
        assertEquals(35, order.price().toInt())
    }
}

/*
 * Checks a goods API round trip without any screen: it signs in, gets a GoodsApi from createApis,
 * adds one item and finds it again with a lower-case search.
 */
package com.belnevan.ihk.goods

import com.belnevan.ihk.goods.bean.GoodsBean
import com.belnevan.ihk.goods.net.GoodsApi
import com.belvazo.merchant.AppTest
import com.belvazo.merchant.common.ext.createApis
import com.belvazo.merchant.signIn
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal

class GoodsApiTest : AppTest() {

    @Test
    fun savedGoodsItemIsReadBack() = runBlocking {
        signIn("51234567")
        val api by createApis<GoodsApi>()

        val saved = api.addGoods(GoodsBean(null, 0, 7L, "Drinks", goodsName = "Lemon tea", goodsPrice = BigDecimal("18.5")))
        val found = api.searchGoods("lemon") // any case, as the server's text search

        assertEquals(200, saved.code)
        assertEquals(listOf("Lemon tea"), found.result!!.map { it.goodsName })
        // compareTo is used because BigDecimal equals also compares scale, so 18.5 and 18.50 are
        // equal only by compareTo.
        assertEquals(0, BigDecimal("18.5").compareTo(found.result!!.single().goodsPrice))
    }
}

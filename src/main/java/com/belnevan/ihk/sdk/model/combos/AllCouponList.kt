/*
 * Groups a list of Goods under a single combos id.
 */
package com.belnevan.ihk.sdk.model.combos

data class AllCouponList(
    /**
     * 组合id
     */
    val combosId: Int,

    /**
     * 商品列表
     */
    val voList: List<Goods>
)

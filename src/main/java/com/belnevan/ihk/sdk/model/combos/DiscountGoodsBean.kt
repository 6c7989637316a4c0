/*
 * Holds a category's id and name, an optional CouponCombosGoods, its goods count and a loadMore
 * flag that defaults to true.
 */
package com.belnevan.ihk.sdk.model.combos

data class DiscountGoodsBean(
    val typeId: Long,
    val typeName: String,
    var couponCombosGoods: CouponCombosGoods?,
    var goodsCount:Int,
    var loadMore:Boolean = true,
    val type:Int = 0,//0 大分类  ，1 分类
    var hasTakeOut:Int = 0 //0 堂食,外带 1 外带
)

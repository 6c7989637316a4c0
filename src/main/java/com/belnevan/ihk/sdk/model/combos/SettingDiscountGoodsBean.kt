/*
 * Groups the combo goods of one type, with their count, a load-more flag and a take-out value.
 */
package com.belnevan.ihk.sdk.model.combos

data class SettingDiscountGoodsBean(
    val typeId: Long,
    val typeName: String,
    var couponCombosGoods: MutableList<CouponCombosGoods>,
    var goodsCount: Int,
    var loadMore: Boolean = true,
    val type: Int = 0,
    var hasTakeOut: Int = 0//是否开启外卖 1.开启 0.未开启
)

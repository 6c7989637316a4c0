package com.belnevan.ihk.sdk.model.combos

import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem
import java.math.BigDecimal

/**
 * Hands goodsName to the ItemInfo superclass constructor, while the generated equals compares only
 * these sixteen properties. BigDecimal equality counts scale, so a combosPrice of 1.0 differs from
 * 1.00.
 */
data class Goods(
    val businessId: Int,
    val combosGoodsType: Int,
    val combosId: Int,
    val combosIdS: List<Int>,
    val combosPrice: BigDecimal,
    val discountRange: BigDecimal,
    val discountType: Int,
    val goodsImg: String,
    val goodsName: String,
    val goodsPrice: BigDecimal,
    val goodsType: Int,
    val haveLinke: Int,
    val id: Long,
    val isSellTime: Boolean,
    val sellStatus: Int,
    val upStatus: Int
) : BaseGroupedItem.ItemInfo(goodsName, "")

package com.belnevan.ihk.order.model

import java.math.BigDecimal

/**
 * count and combosGoodsType are mutable, so equals and hashCode change after edits; combosId is -1
 * unless given.
 */
data class OrderGoodsBean(
    var count: Int,
    val goodsId: Long,
    val goodsType: Int,
    val goodsIdList: List<Long>? = null,
    val goodsList: List<ComboGoods>?,
    val ruleIdList: List<Long>?,
    val price: BigDecimal,
    val combosId: Int = -1,
    val originPrice: BigDecimal?,
    var combosGoodsType: Int? = null
)

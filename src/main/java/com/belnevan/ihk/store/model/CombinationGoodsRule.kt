package com.belnevan.ihk.store.model

/**
 * 加料规则商品
 */
data class CombinationGoodsRule(
    val combinationId: Long,
    val combinationName: String?,
    var raisePrice: Double?,
    val typeId: Long,
    val goodsImg: String = "",
    val price: Double
)

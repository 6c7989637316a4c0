/*
 * Groups goods rules under a type name, with count limits; the minimum defaults to 0.
 */
package com.belnevan.ihk.goods.model

data class Combination(
    val goodsRules: List<GoodsRule>?,
    val maxGoodsCount: Int?,
    val minGoodsCount: Int = 0,
    val typeName: String
)

/*
 * Groups the goods combinations of one type with that type's minimum and maximum goods counts.
 */
package com.belnevan.ihk.goods.model

data class GoodsRuleLinkedType(
        val goodsCombinations: List<GoodsCombination>,
        val typeId: Int,
        val typeName: String,
        val maxGoodsCount: Int,
        val minGoodsCount: Int,
)

package com.belnevan.ihk.goods.model

/**
 * @ClassName SpecTypeRecord
 * @Description 规格分类和规格名
 **/
data class SpecTypeRecord(
    val goodsRuleVOS: List<SpecContentRecord>,
    val id: Long,
    val typeName: String
)

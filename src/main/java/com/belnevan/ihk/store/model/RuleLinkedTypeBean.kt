/*
 * Flat record pairing a goods detail with a linked rule detail, each with its own id, name, price
 * and type id.
 */
package com.belnevan.ihk.store.model

data class RuleLinkedTypeBean(
    val detailGoodsId: Long,
    val detailGoodsName: String?,
    val detailGoodsPrice: Double,
    val detailGoodsTypeId: Long,
    val detailRuleId: Long,
    val detailRuleName: String?,
    val detailRulePrice: Double,
    val detailRuleTypeId: Long,
    val goodsImg: String?,
    val goodsPrice: Double
)

/*
 * Mutable goods record in which every field is a var, and several fields are typed Any, so callers
 * must cast or check those before use.
 */
package com.belnevan.ihk.store.model

/**
 * Deprecated, so each Kotlin use of this class draws a compiler warning.
 */
@Deprecated("")
data class GoodsDetail(
    var businessId: Int,
    var createBy: String,
    var createTime: Long,
    var delFlag: Int,
    var goodsImg: String,
    var goodsName: String,
    var goodsNo: Any,
    var goodsOtherPrice: Any,
    var goodsPrice: Double,
    var goodsCombinations: MutableList<GoodsRuleCombination>?,
    var goodsRuleLinkedTypeList: MutableList<RuleLinkedType>?,
    var goodsType: Int,
    var haveLinke: Int,
    var id: Int,
    var recommend: Int,
    var remark: String,
    var sales: Any,
    var sellStatus: Int,
    var seq: Int,
    var tid: Any,
    var total: Any,
    var typeId: Int,
    var typeName: Any,
    var upStatus: Int,
    var updateBy: String,
    var updateTime: Long,
    var linkGoodsSellStatus: Int
)

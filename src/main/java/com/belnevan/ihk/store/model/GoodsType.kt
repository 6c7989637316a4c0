/*
 * Gson builds this record from JSON; type, id and typeName implement Spec, and goodsList is filled
 * from either a goodsRuleVOS or a goodsList key.
 */
package com.belnevan.ihk.store.model

import com.google.gson.annotations.SerializedName
import com.belnevan.ihk.store.model.goods.Spec

/**
 * Callers that omit type or goodsList get 0 and an empty list.
 */
data class GoodsType(
    override val type: Int = 0,
    val businessId: Long,
    val createBy: String,
    val createTime: String,
    val delFlag: Int,
    override val id: Int,
    val ruleName: String,
    val rulePrice: Int,
    val typeId: Int,
    override val typeName: String,
    val updateBy: String,
    val updateTime: String,
    @SerializedName(alternate = ["goodsList"], value = "goodsRuleVOS")
    val goodsList: MutableList<Goods>? = arrayListOf(),
    val seq: Any
) : Spec

/*
 * Holds one goods row joined with either a rule or a combination-detail goods. When goodsType is 0
 * the sub accessors read the detailRule fields, otherwise the detailGoods fields.
 */
package com.belnevan.ihk.goods.model

import com.belvazo.merchant.common.model.goods.GoodsType
import com.belnevan.ihk.goods.bean.SubRecord
import java.math.BigDecimal

data class GoodsCombination(
    val goodsId: Int,
    val goodsImg: String?,
    val goodsName: String,
    val goodsOtherPrice: BigDecimal?,
    val goodsPrice: BigDecimal?,
    val goodsType: Int,
    val detailGoodsId: Long?,
    val detailGoodsName: String?,
    val detailGoodsPrice: BigDecimal?,
    val detailGoodsTypeId: Long?,
    val detailRuleId: Long?,
    val detailRuleName: String?,
    val detailRulePrice: BigDecimal?,
    val detailRuleTypeId: Long?,
    //商品上下架状态
    val upStatus: Int,
    //商品售卖状态
    val sellStatus: Int,
    //是否在线售卖时间内
    val isSellTime: Boolean,
    val ordGoodsRuleLinkeds: List<GoodsType>
) {

    /**
     * 0：取规格字段，其他：取组合明细商品字段
     */
    private fun checkType() = goodsType == 0

    /**
     * Each sub accessor asserts its chosen field is non-null and throws NullPointerException
     * otherwise, e.g. goodsType 0 with detailRuleId null.
     */
    fun subId(): Long {
        return if (checkType()) detailRuleId!! else detailGoodsId!!
    }

    fun subName(): String {
        return if (checkType()) detailRuleName!! else detailGoodsName!!
    }

    fun subPrice(): BigDecimal {
        return if (checkType()) detailRulePrice!! else detailGoodsPrice!!
    }

    fun subTypeId(): Long {
        return if (checkType()) detailRuleTypeId!! else detailGoodsTypeId!!
    }

    /**
     * goodsType 0 returns a fixed code and ignores upStatus, sellStatus and isSellTime entirely.
     */
    fun status(): Int {
        return if (goodsType == 0) 41 else SubRecord.convertGoodsStatus(upStatus, sellStatus, isSellTime)
    }
}

/*
 * Converts goods order descriptions into order beans. When goodsType is 0, the sorted sub-goods
 * ids go into ruleIdList and goodsList stays null. Any other goodsType puts each sub-goods in
 * goodsList as a ComboGoods with its own sorted rule ids. Prices and combo fields depend on
 * bindCombos and combosGoodsType.
 */
package com.belnevan.ihk.order.model

import java.math.BigDecimal
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.goods.GoodsType
import com.belvazo.merchant.common.model.goods.SubGoodsDesc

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

fun GoodsOrderDesc.orderGoodsDesc2OrderGoodsBean(): OrderGoodsBean {
    return OrderGoodsBean(
        count = this.count,
        goodsId = this.goodsId,
        goodsType = this.goodsType,
        ruleIdList = if (this.goodsType == 0) subGoodsDescList.map { it.id }.sorted() else null,
        combosId = if ((this.combosGoodsType == 0) || this.bindCombos) this.combosId else -1,
        originPrice = if ((this.combosGoodsType == 1) && this.bindCombos) price() else null,
        price = if (this.bindCombos) combosPrice!! else price(),
        goodsList = transformGoods(subGoodsDescList, goodsType),
        combosGoodsType = this.combosGoodsType,
    )
}


private fun transformGoods(subGoodsDescList: List<SubGoodsDesc>, goodsType: Int): List<ComboGoods>? {
    return if (goodsType == 0) null
    else {
        subGoodsDescList.map {
            ComboGoods(
                count = it.goodsCount,
                goodsId = it.id,
                ruleIdList = it.ruleList?.let { ruleIds(it) }
            )
        }

    }
}

/**
 * Flattens goods ids across every GoodsType, skipping those with a null goodsList, then sorts
 * them.
 */
private fun ruleIds(goodsTypeList: List<GoodsType>): List<Int> {
    val ruleIds = mutableListOf<Int>()
    goodsTypeList.forEach {
        it.goodsList?.let { ids -> ruleIds += ids.map { goods -> goods.id } }
    }
    return ruleIds.sorted()
}

fun List<GoodsOrderDesc>.orderGoodsDesc2OrderGoodsBean(): List<OrderGoodsBean> {
    return this.map { it.orderGoodsDesc2OrderGoodsBean() }
}

/**
 * Returns the distinct combo ids of bound entries, in first-seen order.
 */
fun List<GoodsOrderDesc>.getCombosIds(): List<Int> {
    return this.filter { it.bindCombos }
        .map { it.combosId }.distinct()
}

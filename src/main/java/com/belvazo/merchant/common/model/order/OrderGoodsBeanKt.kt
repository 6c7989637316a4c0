/*
 * Converts goods order descriptions into OrderGoodsBean values for an order. For goodsType 0, the
 * sub-goods ids become the sorted rule list and no combo list is built. For any other type, each
 * sub-goods entry becomes a ComboGoods with its sorted rule ids. Whether the goods is bound to a
 * combo decides combosId, price, originPrice and the member flag.
 */
@file:JvmName("OrderGoodsBeanKt")

package com.belvazo.merchant.common.model.order

import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.goods.GoodsType
import com.belvazo.merchant.common.model.goods.SubGoodsDesc

/**
 * goodsIdList is always passed as null from here.
 */
fun GoodsOrderDesc.orderGoodsDesc2OrderGoodsBean(): OrderGoodsBean {
    val goodsList = transformGoods(subGoodsDescList, goodsType)
    val ruleList = if (goodsType == 0) {
        subGoodsDescList.map { it.id }.sorted()
    } else {
        null
    }
    /**
     * combosGoodsType == 0 或已绑定套餐时取combosId，否则为-1
     * */
    val combosId = when {
        combosGoodsType != null && combosGoodsType == 0 -> combosId

        bindCombos -> combosId
        else -> -1

    }

    /**
     * 套餐折扣价
     * */
    val originPrice = when {
        // originPrice is set only for bound goods with combosGoodsType 1, keeping price()
        // alongside the combo price used for price below.
        combosGoodsType != null && combosGoodsType == 1 && bindCombos -> {
            price()
        }
        else -> {
            null
        }
    }
    /**
     * Goods bound to combos use combosPrice, otherwise price().
     */
    val price = if (bindCombos) combosPrice!! else price()
    /**
     * 是否使用会员价
     * */
    val isMemberGoods = if (bindCombos) {
        // Bound goods always send 0, so member pricing is never flagged for them.
        0
    }else {
        if (this.isMemberGoods) 1 else 0
    }
    return OrderGoodsBean(
        count,
        goodsId,
        goodsType,
        null,
        goodsList,
        ruleList,
        price,
        combosId,
        originPrice,
        combosGoodsType,
        isMemberGoods
    )
}

private fun transformGoods(subGoodsDescList: List<SubGoodsDesc>, goodsType: Int) =
    if (goodsType == 0) {
        null
    } else {
        val list = mutableListOf<ComboGoods>()
        subGoodsDescList.forEach {
            val goodsList = it.ruleList?.ruleIds()
            list.add(ComboGoods(it.goodsCount, it.id, goodsList))
        }
        list
    }

/**
 * Flattens the goods ids of every type into one list and sorts it; types with a null goodsList add
 * nothing.
 */
private fun List<GoodsType>.ruleIds(): List<Int> {
    return mutableListOf<Int>().apply {
        this@ruleIds.forEach { type ->
            type.goodsList?.map { goods -> goods.id }?.let { addAll(it) }
        }
    }.sorted()
}

fun List<GoodsOrderDesc>.orderGoodsDesc2OrderGoodsBean() = map { it.orderGoodsDesc2OrderGoodsBean() }

/**
 * Keeps one id per bound combo, in first-seen order.
 */
fun List<GoodsOrderDesc>.getCombosIds() = filter { it.bindCombos }.map { it.combosId }.distinct()

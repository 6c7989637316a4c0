/*
 * Holds one set-meal option group, with its sub-records and selection limits, and converts it into
 * an AddPackageBean. The conversion nests three passes: each SubRecord becomes an
 * AddPackageBeanItem, each of its GoodsType entries becomes a Combination, and each Goods in a
 * type becomes a GoodsRule. Null or empty type and goods lists turn into null, not empty lists.
 */
package com.belnevan.ihk.goods.bean

import com.belvazo.merchant.common.model.goods.Goods
import com.belvazo.merchant.common.model.goods.GoodsType
import com.belnevan.ihk.goods.model.AddPackageBean
import com.belnevan.ihk.goods.model.AddPackageBeanItem
import com.belnevan.ihk.goods.model.Combination
import com.belnevan.ihk.goods.model.GoodsRule

/**
 * 套餐选项
 */
data class GoodsSubCombinationRecord(
    var combinationName: String,
    var goodsRules: MutableList<SubRecord>,
    var preCombinationName: String? = null,
    var maxGoodsCount: Int = 1,//最大选择
    var minGoodsCount: Int = -1//最小选择数量
) {

    /**
     * Raises stored values below 1 to 1, so a stored 0 or -1 reads as 1; the property itself keeps
     * the raw value.
     */
    fun maxGoodsCount(): Int {
        return maxGoodsCount.coerceAtLeast(1)
    }

    /**
     * Stores the value unclamped; clamping happens only when it is read through maxGoodsCount().
     */
    fun maxGoodsCount(value: Int) {
        maxGoodsCount = value
    }

    fun subRecordConvertAddPackageBean(): AddPackageBean {
        return AddPackageBean(
            goodsInfos = rulesConvertGoodsInfos()
        )
    }

    private fun rulesConvertGoodsInfos(): ArrayList<AddPackageBeanItem> {
        val list = ArrayList<AddPackageBeanItem>()
        // Each SubRecord yields one item whose goods id and name come from its combination id and
        // name.
        goodsRules.forEach {
            list.add(
                AddPackageBeanItem(
                    goodsCombinations = goodsTypeConvertCombinations(it.goodsType),
                    goodsId = it.combinationId,
                    goodsName = it.combinationName
                )
            )
        }
        return list
    }

    private fun goodsTypeConvertCombinations(list: List<GoodsType>?): List<Combination>? {
        if (list.isNullOrEmpty()) return null
        val resultList = ArrayList<Combination>()
        // With no maxGoodsCount, the type's goods count is used, so a null max with 3 goods gives
        // 3; a null minGoodsCount becomes 0.
        list.forEach { goodsType ->
            resultList.add(
                Combination(
                    goodsRules = goodsConvertGoodsRule(goodsType.goodsList),
                    maxGoodsCount = goodsType.maxGoodsCount
                        ?: goodsType.goodsList?.size,
                    minGoodsCount = goodsType.minGoodsCount
                        ?: 0,
                    typeName = goodsType.typeName
                )
            )
        }
        return resultList
    }

    private fun goodsConvertGoodsRule(list: List<Goods>?): List<GoodsRule>? {
        if (list.isNullOrEmpty()) return null
        val resultList = ArrayList<GoodsRule>()
        // The goods rule price is carried over as the raise price.
        list.forEach { goods ->
            resultList.add(
                GoodsRule(
                    combinationId = goods.id,
                    combinationName = goods.ruleName,
                    raisePrice = goods.rulePrice,
                    typeId = goods.typeId
                )
            )
        }
        return resultList
    }
}

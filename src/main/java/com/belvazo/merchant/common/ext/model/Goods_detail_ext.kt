/*
 * Flattens a goods detail's linked spec types into one display list. Each SpecType becomes a
 * header row (showType 0), followed by one item row (showType 1) for each SpecContent in its
 * goodsCombinations. When an order description is given, the summed goodsCount of each sub-goods
 * id is written onto the matching item rows, and those rows are marked selected when the count is
 * positive.
 */
package com.belvazo.merchant.common.ext.model

import com.belvazo.merchant.common.model.goods.GoodsDetail
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.goods.SpecContent
import com.belvazo.merchant.common.model.goods.SpecGoodsBean
import com.belvazo.merchant.common.model.goods.SpecType

fun GoodsDetail.transformSpecification(goodsOrderDesc: GoodsOrderDesc?): List<SpecGoodsBean> {
    // A null goodsOrderDesc counts as linked, so the list is still built; only a description whose
    // isHaveLinked() is false yields an empty list.
    val isLinked = goodsOrderDesc?.isHaveLinked() ?: true
    if (!isLinked) return emptyList()

    val bean = mutableListOf<SpecGoodsBean>()

    for (specType in goodsRuleLinkedTypeList) {
        // 添加规格
        bean.add(specType.convertSpecGoodsBean())
        for (specGoods in specType.goodsCombinations) {
            // 添加具体商品
            bean.add(specGoods.convertSpecGoodsBean(specType))
        }
    }

    // 计数
    goodsOrderDesc
        ?.subGoodsIds()
        ?.forEach {
            // Entries with the same id add up, so counts 2 and 1 give 3.
            val count = goodsOrderDesc.subGoodsDescList
                .filter { desc -> desc.id == it }
                .sumOf {desc -> desc.goodsCount }

            // Header rows carry no specContent, so only item rows can receive a count.
            bean.filter { bean -> bean.showType == 1 }
                .filter { bean -> bean.specContent?.id() == it}
                .forEach {
                    // A zero sum sets isSelect to false, so rows with no ordered quantity show as
                    // unselected.
                    it.isSelect = count > 0
                    it.specContent?.count = count
                }
        }
    return bean
}

fun SpecType.convertSpecGoodsBean(): SpecGoodsBean {
    return SpecGoodsBean(
        specName = this.typeName,
        typeId = this.typeId,
        specContent = null,
        showType = 0,
        maxGoodsCount = this.maxGoodsCount,
        minGoodsCount = this.minGoodsCount
    )
}

fun SpecContent.convertSpecGoodsBean(specType: SpecType): SpecGoodsBean {
    return SpecGoodsBean(
        specName = specType.typeName,
        typeId = specType.typeId,
        specContent = this,
        showType = 1,
        isSelect = false,
        maxGoodsCount = specType.maxGoodsCount,
        minGoodsCount = specType.minGoodsCount
    )
}

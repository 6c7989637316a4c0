package com.belvazo.merchant.common.model.order

import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.R
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.goods.GoodsType
import com.belvazo.merchant.common.support.Level
import java.math.BigDecimal

fun transformOrderListItemToLevels(
    input: List<OrderListItem>,
    model: Boolean = false,
    defaultExpend: Boolean = model.not()
): List<Level> {
    // Rows with an equal key are merged into one row whose amount is the sum of their goodsCount.
    // Sub-goods ids are sorted, so their order does not split a group, but rule ids are not
    // sorted, so a different rule order does.
    val groupedItems = input.groupBy { item ->
        val subGoodsIds = item.goodsList?.map { it.detailGoodsId } ?: emptyList()
        // Single goods take rule ids from ruleList. Combos take them from each sub-goods
        // detailRuleId, and null ids are dropped.
        val subRuleIds = if (item.goodsType == 0) {
            item.ruleList?.map { it.detailRuleId } ?: emptyList()
        } else {
            item.goodsList?.mapNotNull { it.detailRuleId } ?: emptyList()
        }

        // 生成唯一键
        "${item.goodsId}_${subGoodsIds.sorted()}_${subRuleIds}_${item.goodsPrice}_${item.combosId}_${item.discountRange}"
    }

    val levels = mutableListOf<Level>()

    // 遍历分组后的数据
    groupedItems.forEach { (_, items) ->

        val multipleLevels = mutableListOf<Level>()

        // groupBy never creates an empty group, so first() cannot throw. Every field except the
        // summed count comes from this first item.
        val first = items.first();

        val allLevels = mutableListOf<Level>();

        if (first.goodsType == 0) {
            allLevels.add(
                GoodsLevel(
                    goodName = first.goodsName,
                    goodsRules = first.ruleList?.fold("") { acc, e -> "$acc、${e.detailRuleName}" } ?: "",
                    img = first.goodsImg,
                    salePrice = first.goodsPrice,
                    originPrice = first.goodsOriginalPrice,
                    amount = items.fold(0) { acc, e -> acc + e.goodsCount },
                    tag = transformTag(first),
                    updateStatus = first.updateStatus,
                    goodsType = first.goodsType,
                    haveLinke = first.haveLinke,
                    goodsId = first.goodsId,
                    ruleList = first.ruleList?.map { it.detailRuleId } ?: emptyList(),
                    levelType = 4 + (if (model && items.size > 1) {
                        64
                    } else {
                        0
                    }),
                    combosGoodsType = first.combosGoodsType,
                    originPriceForStrike = if ((first.combosId == null || first.combosId != -1L)) first.goodsPrice else null,
                    hasCombosTag = first.combosGoodsType == 1 && (first.combosId == null || first.combosId != -1L),
                    combosId = first.combosId,
                    haveMemPrice = first.memberGoods(),
                    memPrice = first.goodsPrice,
                    discountRange = first.discountRange
                )
            )
        } else {
            allLevels.add(
                ComboLevel(
                    comboName = first.goodsName,
                    comboPrice = if (first.memberGoods()) {
                        first.goodsOriginalPrice
                    } else {
                        first.goodsPrice
                    },
                    comboCount = items.fold(0) { acc, e -> acc + e.goodsCount },
                    imgUrlList = first.goodsImg,
                    updateStatus = first.updateStatus,
                    itemSourceData = first,
                    tag = transformTag(first),
                    goodsId = first.goodsId,
                    ruleList = first.goodsList?.map { it.detailGoodsId } ?: emptyList(),
                    levelType = 2 + (if (model && items.size > 1) {
                        64
                    } else {
                        0
                    }),
                    haveMemPrice = first.memberGoods(),
                    memPrice = first.goodsPrice,
                )
            )

            // Sub-goods rows follow their combo row, ordered by name. They use -1 for price,
            // amount and id, and take goodsType from the combo.
            allLevels.addAll(first.goodsList?.map {
                GoodsLevel(
                    goodName = it.detailGoodsName,
                    goodsRules = it.ruleNameList ?: "",
                    img = it.goodsImg,
                    salePrice = BigDecimal.ONE.negate(),
                    amount = -1,
                    levelType = 4 + (if (model && items.size > 1) {
                        64
                    } else {
                        0
                    }),
                    goodsType = first.goodsType,
                    haveLinke = first.haveLinke,
                    goodsId = -1L,
                    discountRange = first.discountRange
                )
            }?.sortedBy {
                it.name
            } ?: emptyList())
        }

        // 合并结果
        multipleLevels.addAll(allLevels)

        levels.addAll(multipleLevels)

    }
    return levels
}

fun transformDetailVOToLevels(
    input: List<DetailVO>,
    showOrderHeader: Boolean = false,
    showOrderFooter: Boolean = false,
    model: Boolean = false
): List<Level> {
    val result = mutableListOf<Level>()
    if (input.isEmpty()) return result
    // Headers count down, so with three entries they are numbered 3, 2, 1.
    input.indices.forEach { index ->
        val e = input[index]
        if (showOrderHeader) {
            result.add(
                OrderLevel(
                    desc = StringUtils.getString(R.string.dan_s, input.size - index),
                    content = e.orderTime,
                    data = e
                )
            )
        }

        // Each entry is grouped on its own, so equal items in different entries stay separate
        // rows.
        result.addAll(transformOrderListItemToLevels(e.list, model))

        if (showOrderFooter) {
            result.add(
                RemarkLevel(
                    remark = (e.remark ?: ""),
                    tableWareAmount = "${e.tablewareCount}"
                )
            )
        }
    }
    return result
}

/**
 * All entries are flattened first, so equal items across entries merge into one row.
 */
fun transformDetailVOToLevels3(input: List<DetailVO>): List<Level> {
    val result = mutableListOf<Level>()

    val items = mutableListOf<OrderListItem>()

    input.forEach {
        items.addAll(it.list)
    }

    // This key leaves out combosId and discountRange, and sub-goods ids keep their order. Items
    // that differ only in those fields merge and keep the first item's values.
    val groupedItems = items.groupBy { item ->
        val subGoodsIds = item.goodsList?.map { it.detailGoodsId } ?: emptyList()
        val subRuleIds = item.ruleList?.map { it.detailRuleId } ?: emptyList()
        // 生成唯一键
        "${item.goodsId}_${subGoodsIds}_${subRuleIds}_${item.goodsPrice}"
    }

    groupedItems.forEach { (_, items) ->

        val multipleLevels = mutableListOf<Level>()

        val first = items.first();

        val allLevels = mutableListOf<Level>();

        if (first.goodsType == 0) {
            allLevels.add(
                GoodsLevel(
                    goodName = first.goodsName,
                    goodsRules = first.ruleList?.fold("") { acc, e -> "$acc、${e.detailRuleName}" } ?: "",
                    img = first.goodsImg,
                    salePrice = first.goodsPrice,
                    amount = items.fold(0) { acc, e -> acc + e.goodsCount },
                    goodsType = first.goodsType,
                    haveLinke = first.haveLinke,
                    goodsId = first.goodsId,
                    hasCombosTag = (first.combosId == null || first.combosId != -1L) && first.combosGoodsType == 1,
                    originPriceForStrike = if ((first.combosId == null || first.combosId != -1L)) first.goodsOriginalPrice else null,
                    haveMemPrice = first.memberGoods(),
                    originPrice = first.goodsOriginalPrice,
                    memPrice = first.goodsPrice,
                    discountRange = first.discountRange
                )
            )
        } else {
            allLevels.add(
                ComboLevel(
                    comboName = first.goodsName,
                    comboPrice = first.goodsPrice,
                    comboCount = items.fold(0) { acc, e -> acc + e.goodsCount },
                    updateStatus = first.updateStatus,
                    goodsId = first.goodsId,
                    haveMemPrice = first.memberGoods(),
                    memPrice = first.goodsPrice
                )
            )

            allLevels.addAll(first.goodsList?.map {
                GoodsLevel(
                    goodName = it.detailGoodsName,
                    goodsRules = it.ruleNameList ?: "",
                    img = it.goodsImg,
                    salePrice = BigDecimal.ONE.negate(),
                    amount = -1,
                    goodsType = first.goodsType,
                    haveLinke = first.haveLinke,
                    goodsId = -1L,
                    discountRange = first.discountRange
                )
            }?.sortedBy {
                it.name
            } ?: emptyList())
        }

        // 合并结果
        multipleLevels.addAll(allLevels)

        result.addAll(multipleLevels)

    }
    return result
}

/**
 * Entries are not grouped, so each entry becomes its own row.
 */
fun transformGoodsOrderToLevels(input: List<GoodsOrderDesc>): List<Level> {
    val result = mutableListOf<Level>()
    if (input.isEmpty()) return result

    input.forEach {
        if (it.goodsType == 0) {
            result.add(
                GoodsLevel(
                    goodName = it.name(),
                    goodsRules = it.subGoodsDescList.sortedBy { it.detailRuleId }
                        .joinToString(separator = "、", transform = { it.name }),
                    img = it.pic(),
                    salePrice = if (it.bindCombos) it.combosPrice!! else it.price(),
                    originPrice = it.price(),
                    amount = it.count,
                    updateStatus = null,
                    tag = null,
                    source = it,
                    goodsType = it.goodsType,
                    haveLinke = if (it.subGoodsDescList.isNullOrEmpty()) 0 else 1,
                    goodsId = it.goodsId,
                    combosGoodsType = it.combosGoodsType,
                    originPriceForStrike = if (it.bindCombos) it.price() else null,
                    hasCombosTag = it.bindCombos,
                    haveMemPrice = it.isMemberGoods,
                    memPrice = it.currentMemberPrice(),
                    discountRange = it.discountRange
                )
            )
        } else {
            result.add(
                ComboLevel(
                    comboName = it.name(),
                    comboPrice = it.price(),
                    comboCount = it.count,
                    updateStatus = null,
                    itemSourceData = null,
                    source = it,
                    goodsId = it.goodsId,
                    combosGoodsType = it.combosGoodsType,
                    originPriceForStrike = it.combosPrice,
                    hasCombosTag = it.bindCombos,
                    haveMemPrice = it.isMemberGoods,
                    memPrice = it.currentMemberPrice()
                )
            )
            // One row is added per unit of each sub-goods. A goodsCount of 2 gives two equal rows,
            // and 0 gives none.
            if (it.subGoodsDescList != null && it.subGoodsDescList.isNotEmpty()) {
                val subList = mutableListOf<GoodsLevel>()
                it.subGoodsDescList.forEach { sub ->
                    for (index in 0 until sub.goodsCount) {
                        subList.add(
                            GoodsLevel(
                                goodName = sub.name,
                                goodsRules = sub.ruleList.ruleNames(),
                                img = sub.pic,
                                salePrice = BigDecimal.ONE.negate(),
                                amount = -1,
                                goodsType = it.goodsType,
                                haveLinke = if (it.subGoodsDescList.isNullOrEmpty()) 0 else 1,
                                goodsId = -1L,
                                discountRange = it.discountRange
                            )
                        )
                    }
                }
                result.addAll(subList)
            }
        }
    }
    return result
}

/**
 * Rule names of all GoodsType entries are joined in order. A null or empty list gives an empty
 * string.
 */
private fun List<GoodsType>?.ruleNames(): String {

    val result = mutableListOf<String>()

    this?.forEach {
        result.addAll(it.goodsList?.map { it.ruleName } ?: emptyList())
    }

    return result.joinToString(separator = "、")
}

/**
 * Items keep the order of detailVOList and are not merged.
 */
fun OrderDetail.goodsList() = mutableListOf<OrderListItem>().apply {
    detailVOList.forEach {
        this.addAll(it.list)
    }
}

/*
 * Turns order records into a flat list of Level rows for display: either one goods row, or one
 * combo row followed by one row per sub-good. The order-item functions first merge items that
 * share a key built from ids, rules and price. They sum the counts of each group and take every
 * other field from the group's first item. transformDetailVOToLevels does that merge per order and
 * can wrap each order with a header row and a remark row, while transformDetailVOToLevels3 merges
 * across all orders at once. transformGoodsOrderToLevels maps GoodsOrderDesc entries one by one
 * without merging, and goodsList flattens an OrderDetail's items.
 */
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
    // Items merge only when every key part matches. Sub-goods ids are sorted, so their order does
    // not split a group, but rule ids keep their list order, so rules [2,1] and [1,2] land in
    // different groups. For combos (goodsType not 0) the rule ids come from the sub-goods, and
    // null ids are dropped. groupBy keeps groups in the order their first item appears.
    val groupedItems = input.groupBy { item ->
        val subGoodsIds = item.goodsList?.map { it.detailGoodsId } ?: emptyList()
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

        // groupBy never produces an empty group, so first() cannot throw here; every field except
        // count is read from this item.
        val first = items.first();

        val allLevels = mutableListOf<Level>();

        // goodsType 0 is a single goods line; any other value is handled as a combo.
        if (first.goodsType == 0) {
            // desc prefixes each rule name with "、", so rules A and B give "、A、B". Count is summed
            // over the group, so items with counts 2 and 3 become one row of 5. Level is 4, or 68
            // when model is true and more than one item was merged. Any combosId other than -1,
            // including null, sets combosPrice to goodsOriginalPrice and allows bindCombos when
            // combosGoodsType is 1.
            allLevels.add(
                GoodsLevel(
                    name = first.goodsName,
                    desc = first.ruleList?.fold("") { acc, e -> "$acc、${e.detailRuleName}" } ?: "",
                    pic = first.goodsImg,
                    amount = first.goodsPrice,
                    goodsOriginalPrice = first.goodsOriginalPrice,
                    count = items.fold(0) { acc, e -> acc + e.goodsCount },
                    tag = transformTag(first),
                    updateStatus = first.updateStatus,
                    goodsType = first.goodsType,
                    haveLinke = first.haveLinke,
                    id = first.goodsId,
                    ruleIds = first.ruleList?.map { it.detailRuleId } ?: emptyList(),
                    level = 4 + (if (model && items.size > 1) {
                        64
                    } else {
                        0
                    }),
                    combosGoodsType = first.combosGoodsType,
                    combosPrice = if ((first.combosId == null || first.combosId != -1L)) first.goodsOriginalPrice else null,
                    bindCombos = first.combosGoodsType == 1 && (first.combosId == null || first.combosId != -1L),
                    combosId = first.combosId,
                    isMemberGoods = first.memberGoods(),
                    memberPrice = first.goodsPrice,
                    discountRange = first.discountRange
                )
            )
        } else {
            // For member goods the combo row shows goodsOriginalPrice as amount, while memberPrice
            // always carries goodsPrice. Level is 2, or 66 when model is set and the group holds
            // several items.
            allLevels.add(
                ComboLevel(
                    name = first.goodsName,
                    amount = if (first.memberGoods()) {
                        first.goodsOriginalPrice
                    } else {
                        first.goodsPrice
                    },
                    count = items.fold(0) { acc, e -> acc + e.goodsCount },
                    pic = first.goodsImg,
                    updateStatus = first.updateStatus,
                    primitive = first,
                    tag = transformTag(first),
                    id = first.goodsId,
                    goodsIds = first.goodsList?.map { it.detailGoodsId } ?: emptyList(),
                    level = 2 + (if (model && items.size > 1) {
                        64
                    } else {
                        0
                    }),
                    isMemberGoods = first.memberGoods(),
                    memberPrice = first.goodsPrice,
                )
            )

            // Adds one row per sub-good of the first item, sorted by name, with -1 as amount,
            // count and id instead of real values. A null goodsList adds no rows.
            allLevels.addAll(first.goodsList?.map {
                GoodsLevel(
                    name = it.detailGoodsName,
                    desc = it.ruleNameList ?: "",
                    pic = it.goodsImg,
                    amount = BigDecimal.ONE.negate(),
                    count = -1,
                    level = 4 + (if (model && items.size > 1) {
                        64
                    } else {
                        0
                    }),
                    goodsType = first.goodsType,
                    haveLinke = first.haveLinke,
                    id = -1L,
                    discountRange = first.discountRange
                )
            }?.sortedBy {
                it.name
            } ?: emptyList())
        }

        // 合并结果
        multipleLevels.addAll(allLevels)

        // Each group's rows are appended together, so a combo row is always directly followed by
        // its sub-good rows.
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
    input.indices.forEach { index ->
        val e = input[index]
        // Header numbers count down: with three orders the first gets input.size - 0 = 3, then 2,
        // then 1, formatted through R.string.dan_s.
        if (showOrderHeader) {
            result.add(
                OrderLevel(
                    name = StringUtils.getString(R.string.dan_s, input.size - index),
                    timestamp = e.orderTime,
                    primitive = e
                )
            )
        }

        // Merging happens inside this one order only, so the same goods in two orders stays on two
        // separate lines.
        result.addAll(transformOrderListItemToLevels(e.list, model))

        // The footer uses an empty string when remark is null.
        if (showOrderFooter) {
            result.add(
                RemarkLevel(
                    content = (e.remark ?: ""),
                    tablewareCount = "${e.tablewareCount}"
                )
            )
        }
    }
    return result
}

/**
 * Gathers the items of all orders before grouping, so identical goods from different orders
 * collapse into one row with the summed count.
 */
fun transformDetailVOToLevels3(input: List<DetailVO>): List<Level> {
    val result = mutableListOf<Level>()

    val items = mutableListOf<OrderListItem>()

    input.forEach {
        items.addAll(it.list)
    }

    // This key differs from the one in transformOrderListItemToLevels. Neither id list is sorted,
    // and rule ids always come from ruleList, even for combos. combosId and discountRange are left
    // out, so items that differ only in those fields merge and keep the first item's values.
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

        // No level, tag or updateStatus is passed here, so these rows use GoodsLevel's default
        // values for those fields.
        if (first.goodsType == 0) {
            allLevels.add(
                GoodsLevel(
                    name = first.goodsName,
                    desc = first.ruleList?.fold("") { acc, e -> "$acc、${e.detailRuleName}" } ?: "",
                    pic = first.goodsImg,
                    amount = first.goodsPrice,
                    count = items.fold(0) { acc, e -> acc + e.goodsCount },
                    goodsType = first.goodsType,
                    haveLinke = first.haveLinke,
                    id = first.goodsId,
                    bindCombos = (first.combosId == null || first.combosId != -1L) && first.combosGoodsType == 1,
                    combosPrice = if ((first.combosId == null || first.combosId != -1L)) first.goodsOriginalPrice else null,
                    isMemberGoods = first.memberGoods(),
                    goodsOriginalPrice = first.goodsOriginalPrice,
                    memberPrice = first.goodsPrice,
                    discountRange = first.discountRange
                )
            )
        } else {
            // The combo amount here is always goodsPrice, even for member goods.
            allLevels.add(
                ComboLevel(
                    name = first.goodsName,
                    amount = first.goodsPrice,
                    count = items.fold(0) { acc, e -> acc + e.goodsCount },
                    updateStatus = first.updateStatus,
                    id = first.goodsId,
                    isMemberGoods = first.memberGoods(),
                    memberPrice = first.goodsPrice
                )
            )

            // Sub-good rows follow the same -1 pattern as above and are sorted by name, but no
            // level is set.
            allLevels.addAll(first.goodsList?.map {
                GoodsLevel(
                    name = it.detailGoodsName,
                    desc = it.ruleNameList ?: "",
                    pic = it.goodsImg,
                    amount = BigDecimal.ONE.negate(),
                    count = -1,
                    goodsType = first.goodsType,
                    haveLinke = first.haveLinke,
                    id = -1L,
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
 * Entries are mapped one by one without grouping, so two equal entries stay as two rows.
 */
fun transformGoodsOrderToLevels(input: List<GoodsOrderDesc>): List<Level> {
    val result = mutableListOf<Level>()
    if (input.isEmpty()) return result

    input.forEach {
        if (it.goodsType == 0) {
            // desc sorts the sub descriptions by detailRuleId and joins their names with "、", with
            // no leading separator. When bindCombos is set, amount shows combosPrice and the
            // combosPrice field holds price(), so the two values trade places. combosPrice!!
            // throws NullPointerException if bindCombos is set while combosPrice is null.
            // haveLinke is 1 only when subGoodsDescList has entries.
            result.add(
                GoodsLevel(
                    name = it.name(),
                    desc = it.subGoodsDescList.sortedBy { it.detailRuleId }
                        .joinToString(separator = "、", transform = { it.name }),
                    pic = it.pic(),
                    amount = if (it.bindCombos) it.combosPrice!! else it.price(),
                    goodsOriginalPrice = it.price(),
                    count = it.count,
                    updateStatus = null,
                    tag = null,
                    go = it,
                    goodsType = it.goodsType,
                    haveLinke = if (it.subGoodsDescList.isNullOrEmpty()) 0 else 1,
                    id = it.goodsId,
                    combosGoodsType = it.combosGoodsType,
                    combosPrice = if (it.bindCombos) it.price() else null,
                    bindCombos = it.bindCombos,
                    isMemberGoods = it.isMemberGoods,
                    memberPrice = it.currentMemberPrice(),
                    discountRange = it.discountRange
                )
            )
        } else {
            result.add(
                ComboLevel(
                    name = it.name(),
                    amount = it.price(),
                    count = it.count,
                    updateStatus = null,
                    primitive = null,
                    go = it,
                    id = it.goodsId,
                    combosGoodsType = it.combosGoodsType,
                    combosPrice = it.combosPrice,
                    bindCombos = it.bindCombos,
                    isMemberGoods = it.isMemberGoods,
                    memberPrice = it.currentMemberPrice()
                )
            )
            // Sub rows are expanded per unit: a sub-good with goodsCount 2 gives two identical
            // rows, and a goodsCount of 0 gives none. Rows keep the order of subGoodsDescList,
            // unsorted. haveLinke inside is always 1, since the list was checked to be non-empty.
            if (it.subGoodsDescList != null && it.subGoodsDescList.isNotEmpty()) {
                val subList = mutableListOf<GoodsLevel>()
                it.subGoodsDescList.forEach { sub ->
                    for (index in 0 until sub.goodsCount) {
                        subList.add(
                            GoodsLevel(
                                name = sub.name,
                                desc = sub.ruleList.ruleNames(),
                                pic = sub.pic,
                                amount = BigDecimal.ONE.negate(),
                                count = -1,
                                goodsType = it.goodsType,
                                haveLinke = if (it.subGoodsDescList.isNullOrEmpty()) 0 else 1,
                                id = -1L,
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
 * Collects the non-null ruleName of each goods entry in every GoodsType and joins them with "、". A
 * null receiver, or no names at all, gives "".
 */
private fun List<GoodsType>?.ruleNames(): String {

    val result = mutableListOf<String>()

    this?.forEach {
        result.addAll(it.goodsList?.mapNotNull { it.ruleName } ?: emptyList())
    }

    return result.joinToString(separator = "、")
}

/**
 * Builds a new list holding each DetailVO's items in order, with no merging. The items are the
 * same objects held by detailVOList.
 */
fun OrderDetail.goodsList() = mutableListOf<OrderListItem>().apply {
    detailVOList.forEach {
        this.addAll(it.list)
    }
}

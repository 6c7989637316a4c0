/*
 * Prices, describes and keeps in sync the choices made inside a combo product built from
 * selectable sub-goods. calAmount and totalAmount turn a list of selected CombinationGoodsBean
 * into a price, and showSelectDetailText turns it into a summary line. createGoodsOrderDesc turns
 * it into a GoodsOrderDesc; filterGoods deep-clones rule groups there, so the caller's beans stay
 * untouched. The count helpers mutate beans in place to keep three things aligned: the selection
 * list, the catalog list and the title rows (combinationType 0) with their selectedCount.
 */
package com.belnevan.ihk.order.util

import com.blankj.utilcode.util.CloneUtils
import com.belvazo.merchant.common.model.goods.Goods
import com.belvazo.merchant.common.model.goods.GoodsDetail
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.goods.GoodsType
import com.belvazo.merchant.common.model.goods.SubGoodsDesc
import com.belvazo.merchant.common.model.order.Tag
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.model.CombinationGoodsBean
import com.belnevan.ihk.sdk.ui.OnRequireResourceImpl
import java.math.BigDecimal

object PackageAuxiliary {

     /**
      * Starts from goodsPrice, then adds each bean's detail price times its count, and then, for
      * every rule group, the selected rules' price times rule count times the bean count. Example:
      * goodsPrice 10, a bean at 5 with count 2 gives 20. One selected rule at 1 with count 3 adds
      * 3 * 2 = 6, so the result is 26. A null bean count counts as 1 for the detail price but as 0
      * for rule prices.
      */
     fun calAmount(goodsList: List<CombinationGoodsBean>, goodsPrice: BigDecimal): BigDecimal {
        var amount: BigDecimal = goodsPrice
        goodsList.forEach { goodsBean ->
            amount = amount.add(
                (goodsBean.info?.detailGoodsPrice ?: BigDecimal.ZERO).multiply(
                    goodsBean.info?.count?.toBigDecimal() ?: BigDecimal.ONE
                )
            )
            goodsBean.info?.ordGoodsRuleLinkeds?.forEach { goodsRuleList ->
                val count =
                    goodsRuleList.goodsList?.filter { it.isSelect }
                        ?.sumOf { it.rulePrice.multiply(it.count.toBigDecimal()) }
                        ?: BigDecimal.ZERO
                amount = amount.add(
                    count.multiply(
                        (goodsBean.info?.count ?: 0).toBigDecimal()
                    )
                )
            }
        }
        return amount
    }

     fun totalAmount(
        goodsOrderDesc: GoodsOrderDesc?,
        selectGoodsList: List<CombinationGoodsBean>,
        goodsPrice: BigDecimal
    ): BigDecimal {
        // calAmount prices one combo, and this scales it by the order count, which defaults to 1.
        // For example, a count of 3 on 26 gives 78.
        return ((goodsOrderDesc?.count ?: 1).toBigDecimal()).multiply(calAmount(selectGoodsList, goodsPrice))
    }

    private fun subGoodsDesc(combinationGoodsBean: CombinationGoodsBean): SubGoodsDesc {
        // The bean must carry info; the !! throws otherwise.
        val info = combinationGoodsBean.info!!
        return SubGoodsDesc(
            info.name(),
            info.pic(),
            info.id(),
            info.typeName(),
            info.detailGoodsId,
            filterGoods(info.ordGoodsRuleLinkeds),
            info.count
        )
    }

    /**
     * A null input gives null. A group whose goodsList is null is dropped. A group with no
     * selected goods is kept but with an empty list. Each selected goods with count 2 becomes two
     * cloned entries, each with count 1.
     */
    private fun filterGoods(goodsTypeList: List<GoodsType>?): List<GoodsType>? {
        if (goodsTypeList == null) return null
        val typeList = arrayListOf<GoodsType>()
        goodsTypeList.forEach { goodsType ->
            val goodsTypeCopy = CloneUtils.deepClone(goodsType, GoodsType::class.java)
            goodsTypeCopy.goodsList?.filter {
                it.isSelect
            }?.let {
                // `it` is the separate list made by filter, so clearing goodsList does not empty
                // the items iterated next.
                goodsTypeCopy.goodsList?.clear()
                it.forEach { goods ->
                    // each selected unit becomes its own entry with a count of 1
                    repeat(goods.count) {
                        val new = CloneUtils.deepClone(goods, Goods::class.java)
                        new.count = 1
                        goodsTypeCopy.goodsList?.add(new)
                    }
                }
                typeList.add(goodsTypeCopy)
            }
        }

        return typeList
    }

     fun showSelectDetailText(selectGoodsList: List<CombinationGoodsBean>): String {
        val sb = StringBuilder()
        selectGoodsList.forEachIndexed { _, goodsBean ->
            if (goodsBean.info?.ordGoodsRuleLinkeds == null) {
                // Beans without rule groups are written as "name * count、".
                sb.append("${goodsBean.info?.detailGoodsName} * ${goodsBean.info?.count}、")
            } else {
                sb.append(goodsBean.info?.detailGoodsName)
                sb.append("(")
                goodsBean.info?.ordGoodsRuleLinkeds?.forEachIndexed { _, goodsRuleList ->
                    val filter = goodsRuleList.goodsList?.sortedBy { it.id }?.filter {
                        it.isSelect
                    }
                    if (filter?.isNotEmpty() == true) {
                        val flat = mutableListOf<String>()
                        filter.forEach { goods ->
                            repeat(goods.count) {
                                goods.ruleName?.let { flat.add(it) }
                            }
                        }
                        sb.append(flat.joinToString(","))
                        sb.append(",")
                    }
                }
                // This trims the comma after the last group in the shared builder. If no group had
                // a selection, the text ends in "(" and nothing is removed.
                val trimmed = sb.removeSuffix(",")
                sb.clear()
                sb.append(trimmed)
                sb.append(") * ${goodsBean.info?.count}、")
            }
        }
        // The prefix shows the total unit count, with null counts as 0. The final "、" separator is
        // dropped. An empty selection yields an empty string.
        return if (sb.isNotBlank()) {
            var goodsCount = 0
            selectGoodsList.forEach { goodsCount += it.info?.count ?: 0 }
            "${OnRequireResourceImpl.string(R.string.yixuan)}${goodsCount}:  ${sb.removeSuffix("、")}"
        } else ""
    }

     /**
      * price holds the single-combo amount, not multiplied by the order count. combosId is -1 when
      * no combo id exists.
      */
     fun createGoodsOrderDesc(
        goodsOrderDesc: GoodsOrderDesc?,
        goodsDetail: GoodsDetail,
        selectGoodsList: List<CombinationGoodsBean>
    ): GoodsOrderDesc {
        return GoodsOrderDesc(
            goodsOrderDesc?.count ?: 1,
            goodsDetail.id,
            goodsDetail.goodsType,
            arrayListOf<SubGoodsDesc>().apply { addAll(selectGoodsList.map { subGoodsDesc(it) }) },
            originalPrice = goodsDetail.goodsPrice,
            isMemberGoods = goodsDetail.isMember(),
            memberPrice = goodsDetail.memberPrice
        ).apply {
            name = goodsDetail.goodsName
            pic = goodsDetail.goodsImg
            combosGoodsType = goodsDetail.combosGoodsType
            combosId = goodsDetail.combosIdS?.firstOrNull() ?: -1

            price = this@PackageAuxiliary.calAmount(selectGoodsList, goodsDetail.goodsPrice)
            //赋值商品其他价格
            goodsOtherPrice = sumOtherPrice(selectGoodsList, goodsDetail)

            //设置最外套餐的原始数据
            packageGoodsDetail = goodsDetail
        }
    }

    //套餐其他价格累计
    private fun sumOtherPrice(
        selectGoodsList: List<CombinationGoodsBean>,
        goodsDetail: GoodsDetail
    ): BigDecimal? {
        var goodsOtherPrice: BigDecimal? = null
        // For goodsType 1, the result is the sum of each selected bean's goodsOtherPrice, with
        // null as zero and not scaled by bean count. For any other type, the detail's own value is
        // passed through, which may be null.
        if (goodsDetail.goodsType == 1) { //如果是套餐则需要累计其他价格
            goodsOtherPrice = selectGoodsList.map { goodsBean -> goodsBean.info?.goodsOtherPrice }
                .fold(BigDecimal.ZERO) { acc, bigDecimal -> acc.add(bigDecimal ?: BigDecimal.ZERO) }
        } else {
            goodsOtherPrice = goodsDetail.goodsOtherPrice
        }
        return goodsOtherPrice
    }

     fun updateCombinationTitle(
        selectGoodsList: List<CombinationGoodsBean>,
        goodsList: List<CombinationGoodsBean>
    ) {
        // Only the first title row whose typeName matches receives the sum of counts, with a null
        // info counting as 1. Types that have no selected beans keep their old selectedCount here.
        selectGoodsList.groupBy { it.typeName }.forEach { (title, item) ->
            val combinationTitle: List<CombinationGoodsBean> =
                goodsList.filter { it.typeName == title && it.combinationType == 0 }
            combinationTitle.firstOrNull()?.selectedCount = item.sumOf { it.info?.count ?: 1 }
        }
    }

     fun updateCombinationTitle(
        combinationGoodsBean: CombinationGoodsBean,
        selectGoodsList: List<CombinationGoodsBean>,
        goodsList: List<CombinationGoodsBean>
    ) {
        // Unlike the grouped overload, this writes 0 when no selected bean shares the type, so it
        // also resets a title.
        val combinationTitle = goodsList.find {
            it.typeName == combinationGoodsBean.typeName && it.combinationType == 0
        }
        combinationTitle?.selectedCount =
            selectGoodsList.filter { it.typeName == combinationGoodsBean.typeName }
                .map { it.info }.sumOf { it?.count ?: 1 }
    }

     fun subItemCount(selectOrderDesc: GoodsOrderDesc, goodsBean: CombinationGoodsBean): Int {
        // This sums the goodsCount of every sub-goods entry that matches the bean's detailGoodsId.
        return selectOrderDesc.subGoodsDescList.filter { it.id == goodsBean.info?.detailGoodsId }
            .sumOf { it.goodsCount }
    }

     fun subItemCount(goodsTag: Tag, goodsBean: CombinationGoodsBean): Int {
        // Each tag entry stands for one unit, so matching entries are counted rather than summed.
        return goodsTag.goodsList?.filter { it.detailGoodsId == goodsBean.info?.detailGoodsId }?.size
            ?: 0
    }

     /**
      * This clears selection state on every bean. The selection list itself is not emptied.
      */
     fun reduction(goodsList: List<CombinationGoodsBean>) {
        goodsList.forEach {
            it.isSelect = false
            it.selectedCount = 0
            it.info?.count = 0
        }
    }

     fun goodsBeanMinusCount(
        goodsList: List<CombinationGoodsBean>,
        selectGoodsList: ArrayList<CombinationGoodsBean>,
        combinationGoodsBean: CombinationGoodsBean
    ) {
        // The caller lowers the bean's count before calling this. Nothing happens when no catalog
        // bean shares its id or its count is null.
        val goodsBean =
            goodsList.firstOrNull { it.info?.id() == combinationGoodsBean.info?.id() }
        if (goodsBean != null) combinationGoodsBean.info?.count?.let {
            // A bean at zero or below leaves the selection. The catalog count is then rebuilt from
            // the entries that remain, for example counts 1 and 2 with the same id give 3.
            if (it <= 0) {
                selectGoodsList.remove(combinationGoodsBean)
            }
            val find =
                selectGoodsList.filter { bean -> bean.info?.id() == combinationGoodsBean.info?.id() }
            goodsBean.info?.count = find.sumOf { bean ->
                bean.info?.count ?: 0
            }
            goodsBean.isSelect = find.isNotEmpty()
        }
    }

     fun goodsBeanPlusCount(
        goodsList: List<CombinationGoodsBean>,
        combinationGoodsBean: CombinationGoodsBean
    ) {
        val goodsBean = goodsList.firstOrNull {
            it.info?.id() == combinationGoodsBean.info?.id()
        }
        // A null count is left as it is, and the bean is not marked selected.
        goodsBean?.info?.count?.plus(1)?.let {
            goodsBean.info?.count = it
            goodsBean.isSelect = true
        }
    }

     fun putWaySelectGoods(selectGoodsList: ArrayList<CombinationGoodsBean>) {
        // Beans with the same id and rule ids merge into their first occurrence, which carries the
        // summed count. For example, A(1), B(1), A(2) becomes A(3), B(1). groupBy keeps the order
        // of first occurrence, and the surviving bean is mutated in place.
        selectGoodsList.groupBy { "${it.info?.id()}_${it.info?.ruleIds()}" }.mapValues {
            val list = arrayListOf<CombinationGoodsBean>()
            val pickUp = it.value.first()
            pickUp.info?.count = it.value.sumOf { item -> item.info?.count ?: 0 }
            list.add(pickUp)
            list
        }.map {
            it.value
        }.flatten().let {
            selectGoodsList.clear()
            selectGoodsList.addAll(it)
        }

    }

 }

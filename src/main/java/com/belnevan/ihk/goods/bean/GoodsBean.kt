package com.belnevan.ihk.goods.bean

import com.belnevan.mercer.authenticator.authenticator
import java.math.BigDecimal
import androidx.recyclerview.widget.DiffUtil
import com.belnevan.ihk.goods.model.GoodsDetail
import com.belnevan.ihk.goods.model.GoodsRuleLinkedType
import com.belnevan.ihk.goods.model.SpecTypeRecord

/**
 *   商品bean
 */

data class GoodsBean(val id: Long?,
                     /**结算业务类型 1计量 2计件*/
                     val goodsType: Int,
                     var typeId: Long,
                     var typeName: String,
                     var goodsName: String? = null,
                     var goodsImg: String? = null,
                     var goodsPrice: BigDecimal? = null,
                     var goodsOtherPrice: BigDecimal? = null,
                     var remark: String? = null,
                     var goodsCombinations: MutableList<GoodsSubCombinationRecord> = mutableListOf(),
                     var recommend: Int? = 0,//是否推荐0正常，1推荐
                     var sellStatus: Int = 0,
                     var upStatus: Int = 0,
                     val fatherArea: Int? = null,//父分区
                     var childAreaId: Long? = null,
                     var childAreaName: String? = null,
                     var isTakeaway: Int = 0,
                     var takeawayPrice: BigDecimal? = null,
                     var memberPrice: BigDecimal? = null,
                     val businessId: Long = authenticator.businessId(),
                     var isShow: Int? = 0,
                     var minimumPurchase: Int? = 1,
                     var isGoods: Int? = null,
                     var goodsFlag: Int? = null,
                     var sort: Int? = null,
                     var isOut: Int? = null
                )

/**
 * Maps a GoodsDetail into a GoodsBean. isGoods is 1 only when goodsType is 0; every other type
 * gets null.
 */
fun GoodsDetail.convert(): GoodsBean {
    return GoodsBean(
        id,//商品id
        goodsType,//商品类型
        typeId,//商品类别id
        typeName,//商品类别名
        goodsName,
        goodsImg,//商品图片
        goodsPrice,
        goodsOtherPrice,
        remark,//说明
        goodsRuleLinkedTypeList.goodsRuleConvertGoodsCombination(),//规格项（-套餐）集合
        recommend,//是否推荐
        sellStatus,//是否上架
        upStatus,//上架状态
        isGoods = if (goodsType == 0) 1 else null,
        childAreaId = childAreaId,
        childAreaName = childAreaName,
        isTakeaway = isTakeaway,
        takeawayPrice=takeawayPrice,
        isShow = isShow,
        memberPrice=memberPrice,
        minimumPurchase= minimumPurchase
    )
}

/**
 * A null receiver gives an empty list. Each linked type becomes one group that keeps its max and
 * min counts. A missing image becomes "" and a missing price becomes zero.
 */
private fun List<GoodsRuleLinkedType>?.goodsRuleConvertGoodsCombination(): MutableList<GoodsSubCombinationRecord> {
    val list: MutableList<GoodsSubCombinationRecord> = ArrayList()
    this?.forEach {
        val subRecords: MutableList<SubRecord> = ArrayList()
        it.goodsCombinations.forEach { combination ->
            subRecords.add(
                SubRecord(
                    combinationId = combination.subId(),
                    combinationName = combination.subName(),
                    raisePrice = combination.subPrice(),
                    typeId = combination.subTypeId(),
                    goodsImg = combination.goodsImg ?: "",
                    price = combination.goodsPrice ?: BigDecimal.ZERO,
                    goodsType = combination.ordGoodsRuleLinkeds?.toMutableList(),
                    status = combination.status(),
                )
            )
        }
        list.add(
            GoodsSubCombinationRecord(
                it.typeName,
                subRecords,
                maxGoodsCount = it.maxGoodsCount,//最大选择
                minGoodsCount = it.minGoodsCount//最小选择
            )
        )
    }
    return list
}

/**
 * Items count as the same only when the whole SubRecord is equal. Contents are compared by
 * combinationName alone, so other field changes do not count as content changes.
 */
val GOODS_SUB_CONTENT_ITEM_CALL_BACK: DiffUtil.ItemCallback<SubRecord> =
    object : DiffUtil.ItemCallback<SubRecord>() {
        override fun areItemsTheSame(
            oldItem: SubRecord,
            newItem: SubRecord
        ): Boolean {
            return newItem == oldItem
        }

        override fun areContentsTheSame(
            oldItem: SubRecord,
            newItem: SubRecord
        ): Boolean {
            return newItem.combinationName == oldItem.combinationName
        }
    }

/**
 * Spec types carry no image, price or status, so every row gets "", zero and NONE. Each group
 * allows at most 1 choice and at least 0.
 */
fun specTypeConvertGoodsCombination(values: List<SpecTypeRecord>?): List<GoodsSubCombinationRecord> {
    val list: MutableList<GoodsSubCombinationRecord> = ArrayList()
    values?.forEach {
        val subRecords: MutableList<SubRecord> = ArrayList()
        it.goodsRuleVOS.forEach { combination ->
            subRecords.add(
                SubRecord(
                    combinationId = combination.id,
                    combinationName = combination.ruleName,
                    raisePrice = combination.rulePrice,
                    typeId = combination.typeId,
                    goodsImg = "",
                    price = BigDecimal.ZERO,
                    status = OnGoodsStatus.NONE
                )
            )
        }
        list.add(
            GoodsSubCombinationRecord(
                it.typeName,
                subRecords,
                maxGoodsCount = 1,
                minGoodsCount = 0
            )
        )
    }
    return list
}


/**
 * Flattens the groups into one list, with each SubTitle followed by its SubContent rows. For
 * example, two groups of 3 options give 8 entries. A null receiver gives an empty list, and a null
 * raisePrice becomes zero.
 */
fun List<GoodsSubCombinationRecord>?.convert(): List<Sub> {
    val list: MutableList<Sub> = ArrayList()
    this?.forEach {
        val subContents: MutableList<SubContent> = ArrayList()
        it.goodsRules.forEach { combination ->
            subContents.add(
                SubContent(
                    id = combination.combinationId,
                    name = combination.combinationName,
                    raisePrice = combination.raisePrice ?: BigDecimal.ZERO,
                    data = combination
                )
            )
        }
        // indexOf relies on data-class equality, so two equal groups both get the index of the
        // first one.
        list.add(
            SubTitle(
                this.indexOf(it),
                it.combinationName,
                subContents,
                it,
                maxGoodsCount = it.maxGoodsCount,//本分分类最多选择
                minGoodsCount = it.minGoodsCount//本分分类最少选择
            )
        )
        list.addAll(subContents)
    }
    return list
}

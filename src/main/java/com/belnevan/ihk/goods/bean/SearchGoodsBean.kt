/*
 * Holds one goods item from a search result, with prices as BigDecimal and a nested list of
 * combination records, and reduces it to a smaller GoodsSimpleRecord. The conversion copies a
 * subset of fields and turns null type names into empty strings, so those two values reach the
 * record non-null.
 */
package com.belnevan.ihk.goods.bean

import com.belnevan.ihk.goods.model.GoodsSimpleRecord
import java.math.BigDecimal

/**
 * Only tname, isShow and typeName are declared nullable; every other property is non-null.
 */
data class SearchGoodsBean(
    val businessId: Long,
    val childAreaId: Long,
    val childAreaName: String,
    val count: Int,
    val createBy: String,
    val createTime: Long,
    val delFlag: Int,
    val fatherArea: Int,
    val goodsImg: String,
    val goodsName: String,
    val goodsNo: String,
    val goodsOtherPrice: BigDecimal,
    val goodsPrice: BigDecimal,
    val goodsRuleLinkedTypeList: List<GoodsSubCombinationRecord>,
    val goodsRuleLinkedVOS: String,
    val goodsType: Int,
    val haveLinke: Int,
    val id: Long,
    val isSellTime: String,
    val isTakeaway: Int,
    val linkGoodsSellStatus: String,
    val printAreaId: Int,
    val recommend: Int,
    val remark: String,
    val sales: String,
    val sellDay: String,
    val sellEndTime: String,
    val sellStartTime: String,
    val sellStatus: Int,
    val seq: Int,
    val takeawayPrice: BigDecimal,
    val tid: String,
    val tname: String?,
    val total: Int,
    val isShow: Int?,
    val typeId: Long,
    val typeName: String?,
    val typeSeq: String,
    val upStatus: Int,
    val updateBy: String,
    val updateTime: Long
){
    /**
     * Arguments are passed by position, so their order must match GoodsSimpleRecord's constructor.
     * Swapping same-typed neighbours, such as goodsOtherPrice and goodsPrice, would still compile
     * but mix up the values. isShow is passed on as-is and may be null.
     */
    fun convertGoodsSimpleRecord() =
        GoodsSimpleRecord(
            this.goodsImg,
            this.goodsName,
            this.goodsOtherPrice,
            this.goodsPrice,
            this.goodsType,
            this.haveLinke,
            this.id,
            this.isTakeaway,
            this.isShow,
            this.recommend,
            this.sellStatus,
            this.takeawayPrice,
            this.typeId,
            this.typeName ?: "",
            this.tname ?: "",
            this.upStatus,
        )
}

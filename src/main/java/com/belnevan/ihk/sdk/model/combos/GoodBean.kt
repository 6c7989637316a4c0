package com.belnevan.ihk.sdk.model.combos

import java.math.BigDecimal

/**
 * isSelect is the only mutable field, holding selection state. The Int flags use 0 or 1 as their
 * comments state.
 */
data class GoodBean(
    val isShow: Int?,//是否显示[0否1是]
    val goodsId: Long,
    val goodsImg: String,//显示图片
    val goodsName: String,//名称
    val goodsPrice: BigDecimal,//售卖价格
    val isBind: Int,//是否绑定商品[0否1是]
    val sellStatus: Int,//销售状态0:禁止销售 1:允许销售
    val seq: Int,//序号
    val typeId: Long,
    val typeName: String,
    var isSelect: Boolean = false,
    val combosGoodsType: Int,
    val combosPrice: BigDecimal,//价格
    val discountPrice: BigDecimal?,
    val discountType: Int,
    val discountRange: BigDecimal,
    val haveLinke: Int,
    val isTakeaway: Int,
    val takeawayPrice: BigDecimal,
    val takeoutCombosPrice: BigDecimal?,
    val takeoutDiscountPrice: BigDecimal?,
    val takeoutDiscountType: Int,
    val takeoutGoodsPrice: BigDecimal?,
    val minimumPurchase: Int?, //商品最小购买量
) {
    /**转换成商品对象**/
    fun convertToGoodsBean(combosGoodsType: Int): GoodsBean {
        // The combosGoodsType parameter shadows the property of the same name, so the caller's
        // value is used. combosPrice is passed on, discountType is always 0 rather than
        // this item's own discountType, and isSelect always starts false. discountRange is not
        // carried over.
        return GoodsBean(
            isShow = isShow,
            goodsId = goodsId,
            goodsImg = goodsImg,
            goodsName = goodsName,
            goodsPrice = goodsPrice,
            isBind = isBind,
            sellStatus = sellStatus,
            combosPrice = combosPrice,
            discountType = 0,
            discountPrice = discountPrice,
            combosGoodsType = combosGoodsType,
            seq=seq,
            typeId = typeId,
            typeName = typeName,
            isSelect = false,
            haveLinke = haveLinke,
            isTakeaway = isTakeaway,
            takeawayPrice = takeawayPrice,
            takeoutCombosPrice = takeoutCombosPrice,
            takeoutDiscountPrice = takeoutDiscountPrice,
            takeoutDiscountType = takeoutDiscountType,
            takeoutGoodsPrice = takeoutGoodsPrice,
            minimumPurchase= minimumPurchase,
        )
    }
}

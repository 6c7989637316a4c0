package com.belnevan.ihk.sdk.model.combos

import java.math.BigDecimal

/**
 * combosGoodsType:做法价格(0:折扣1:固定价格)
 * combosId:套餐id
 * combosPrice:套餐可抵扣的金额(当折扣类型为1时取这个金额）
 * discountPrice:商品折后价
 * discountRange:商品折扣率
 * discountType:商品折扣类型(0:整点折扣1:指定折扣)
 * goodsId:菜品id
 * goodsName:菜品名称
 * goodsPrice:菜品原价
 * isShow:是否显示(0:不显示1:显示)
 * isTakeaway:是否外卖
 * takeawayPrice:外卖价
 * takeoutCombosPrice:外卖套餐价格
 * takeoutDiscountPrice:外卖价格
 * takeoutDiscountType:外卖价格类型(有(0:折扣1:固定价格)
 * takeoutGoodsPrice:外卖商品原价
 */
data class CouponCombosGoodsVOS(
    val combosGoodsType: Int,
    val combosId: Int,
    val goodsId: Long,
    val goodsName: String,
    val goodsPrice: BigDecimal,
    val combosPrice: BigDecimal,
    var discountPrice: BigDecimal,
    var discountType: Int,
    var discountRange: BigDecimal,
    val isTakeaway: Int,
    val takeawayPrice: BigDecimal,
    val takeoutCombosPrice: BigDecimal?,
    val takeoutDiscountPrice: BigDecimal?,
    val takeoutDiscountType: Int,
    val takeoutGoodsPrice: BigDecimal?,
    val isShow: Int?
) {
    /**
     * Builds a GoodsBean for this combo dish: seq, typeId and haveLinke always start at 0, the
     * image and typeName are empty, and isSelect is always true.
     */
    fun convertGoodsBean(): GoodsBean {
        // The takeout price fields are nullable here and are passed on unchanged, so a null stays
        // null in the resulting GoodsBean.
        return GoodsBean(
            isShow = isShow,
            goodsId = goodsId,
            goodsImg = "",
            goodsName = goodsName,
            goodsPrice = goodsPrice,
            isBind = 1,
            sellStatus = 1,
            combosPrice = combosPrice,
            discountType = discountType,
            discountPrice = discountPrice,
            combosGoodsType = combosGoodsType,
            seq = 0,
            typeId = 0,
            typeName = "",
            isSelect = true,
            haveLinke = 0,
            isTakeaway = isTakeaway,
            takeawayPrice = takeawayPrice,
            takeoutCombosPrice = takeoutCombosPrice,
            takeoutDiscountPrice = takeoutDiscountPrice,
            takeoutDiscountType = takeoutDiscountType,
            takeoutGoodsPrice = takeoutGoodsPrice,
            minimumPurchase = null,
        )
    }
}

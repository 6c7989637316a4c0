package com.belnevan.ihk.sdk.model.combos

import java.math.BigDecimal

/**
 * Dine-in and takeout prices, discounts and discount types are held in separate fields.
 */
data class CouponCombosGoods(
    val combosGoodsType: Int,
    var combosPrice: BigDecimal?,
    var discountPrice: BigDecimal? = null,
    var discountType: Int? = 0,
    val goodsId: Long,
    val goodsName: String,
    val goodsPrice: BigDecimal,
    val typeId: Long,
    val typeName: String,
    val isTakeaway: Int,
    val takeawayPrice: BigDecimal?,
    var takeoutCombosPrice: BigDecimal?,
    var takeoutDiscountPrice: BigDecimal?,
    var takeoutDiscountType: Int?,
    var takeoutGoodsPrice: BigDecimal?,
    var hasTakeOut: Boolean = true,
    val isShow: Int?
) {
    /**
     * Builds a bound, selected GoodsBean with sellStatus, seq and haveLinke 0 and an empty image.
     * Prices and takeaway fields are passed as they stand, so nullable ones stay null, and
     * minimumPurchase is null.
     */
    fun convertGoodsBean() = GoodsBean(
        isShow = isShow,
        goodsId = goodsId,
        goodsImg = "",
        goodsName = goodsName,
        goodsPrice = goodsPrice,
        isBind = 1,
        sellStatus = 0,
        combosPrice = combosPrice,
        discountType = discountType,
        discountPrice = discountPrice,
        combosGoodsType = combosGoodsType,
        seq = 0,
        typeId = typeId,
        typeName = typeName,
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

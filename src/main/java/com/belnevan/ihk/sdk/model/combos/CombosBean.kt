/*
 * Immutable description of one combo offer. It holds goods counts, two optional goods lists, a
 * start and end time, a status, and takeaway pricing.
 */
package com.belnevan.ihk.sdk.model.combos

import java.math.BigDecimal

/**
 * Both goods lists and three takeout prices are nullable, unlike takeawayPrice. Generated equals
 * uses BigDecimal.equals, so two beans whose prices differ only in scale are unequal.
 */
data class CombosBean(
    /**
     * 组合商品数量
     */
    val combosGoodsCount: Int,
    val combosGoodsType: Int,
    /**
     * 固定优惠
     */
    val combosGoodsVOS: List<CouponCombosGoodsVOS>?,
    val combosType: Int,

    /**
     * 优惠商品
     */
    val couponCombosGoodsVOS: List<CouponCombosGoodsVOS>?,
    /**
     * 优惠商品数量
     */
    val couponGoodsCount: Int,
    val endTime: Long,
    /**
     * 组合ID
     */
    val id: Int,
    /**
     * 组合名称
     */
    val combosName: String,
    /**
     * 适用范围
     */
    val combosScope: String,
    val startTime: Long,

    val combosStatus: Int,
    val isTakeaway: Int,
    val takeawayPrice: BigDecimal,
    val takeoutCombosPrice: BigDecimal?,
    val takeoutDiscountPrice: BigDecimal?,
    val takeoutDiscountType: Int,
    val takeoutGoodsPrice: BigDecimal?,
)

/*
 * Bundles the data for one order sticker: order, shop and payment details, fee info, member
 * benefits and footer text, with goods kept in the caller's own type T.
 */
package com.belnevan.ihk.printer.sunmi

import com.belvazo.merchant.common.model.order.OrderMemberBenefits

/**
 * The nullable transform maps each T in goodsList to an OrderStickerPaintGoodsItem.
 */
data class OrderStickerConfig <T>(
    val orderType: Int,
    val takeMealNo: String,
    val shopName: String,
    val orderTime: Long,
    val orderNo: String,
    val shopAddress: String,
    val shopPhone: String,
    val goodsList: List<T>,
    val transform: ((T) -> OrderStickerPaintGoodsItem)?,
    val userInfo: String?,
    val tablewareCount: Int = 0,
    val deliveryMessage: String = "",
    val remark: String?,
    val payTradeNo: String?,
    val invoiceUrl: String?,
    val printFooter: String,
    val feeInfo: FeeInfo,
    val orderMemberBenefits: OrderMemberBenefits?,
)

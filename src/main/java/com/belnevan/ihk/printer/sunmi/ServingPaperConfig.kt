/*
 * Carries the order header data and raw goods for one serving-paper print, plus the transform that
 * turns each goods entry into a PaintGoodsItem.
 */
package com.belnevan.ihk.printer.sunmi

import com.belvazo.merchant.common.model.order.OrderMemberBenefits

/**
 * A null transform makes servingPaperPrinter print nothing.
 */
data class ServingPaperConfig<T>(
    val isAddOrder: Boolean = false,
    val shopName: String,
    val tableName: String?,
    val tableNo: String,
    val orderStaff: String,
    val orderTime: Long,
    val orderNo: String,
    val pageNumber: String,
    val person: Int,
    val goodsList: List<T>,
    val transform: ((T) -> PaintGoodsItem)?,
    val printFooter: String,
    val orderMemberBenefits: OrderMemberBenefits?,
    val serialNo: String?,
    val isDineInAndLiteMode: Boolean,
    val tagNum:String? = null
)

/*
 * Plain data holder for one goods entry: its prices, image, name, type link, owning business and
 * sale and listing status flags.
 */
package com.belnevan.ihk.order.model

/**
 * Fields typed Any accept values of any type.
 */
data class Goods(
        val businessId: Int,
        val goodsImg: String,
        val goodsName: String,
        val goodsOtherPrice: Double,
        val goodsPrice: Double,
        val goodsRuleLinkedTypeList: Any,
        val goodsType: Int,
        val haveLinke: Int,
        val id: Int,
        val recommend: Int,
        val remark: String,
        val sales: Any,
        val sellStatus: Int,
        val total: Any,
        val typeId: Int,
        val typeName: String,
        val upStatus: Int
)

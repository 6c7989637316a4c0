/*
 * Holds one combo's name, scope, type, start and end times, and its two goods lists with their
 * counts; id is nullable.
 */
package com.belnevan.ihk.sdk.model.combos

data class CreateEventBean(
    val id:Int?,
    val combosGoodsCount:Int,
    val combosGoodsDTOS: MutableList<CombosGoods>,
    val combosName: String,
    val combosScope:String,
    val combosType: Int,
    val couponCombosGoodsDTOS:MutableList<CouponCombosGoods?>,
    val couponGoodsCount: Int,
    val endTime: Long,
    val startTime: Long
)

/*
 * Immutable record of one order, keeping the subtotal as a String and the paid and discount
 * amounts as Doubles.
 */
package com.belnevan.ihk.ihkbusiness.bean

/**
 * createBy, detailVOList and overTime are typed Any, so they accept values of any type.
 */
data class ResultX(
    val businessId: Int,
    val createBy: Any,
    val createTime: String,
    val delFlag: Int,
    val detailVOList: Any,
    val id: Int,
    val orderNo: String,
    val orderStatus: Int,
    val orderType: Int,
    val orderTime: Long,
    val overTime: Any,
    val personCount: Int,
    val seatId: Int,
    val seatNo: String,
    val serialNo: String,
    val subtotal: String,
    val updateBy: String,
    val updateTime: String,
    val realAmount : Double, ////实际支付
    val couponAmount : Double, //优惠
)

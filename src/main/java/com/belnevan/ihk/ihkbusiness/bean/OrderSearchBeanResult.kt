/*
 * Holds one order's values as read-only properties: ids, seat details, status codes, Long
 * timestamps and amounts.
 */
package com.belnevan.ihk.ihkbusiness.bean

/**
 * No property is nullable, but the money, coupon, seat-name and detail fields are typed Any, so
 * callers must cast them before use.
 */
data class OrderSearchBeanResult(
    val businessId: Int,
    val couponPrice: Any,
    val couponType: Any,
    val createBy: String,
    val createTime: Long,
    val delFlag: Int,
    val detailVOList: Any,
    val id: Int,
    val orderNo: String,
    val orderStatus: Int,
    val orderTime: Long,
    val orderType: Int,
    val overTime: Long,
    val personCount: Int,
    val realMoney: Any,
    val seatId: Int,
    val seatName: Any,
    val seatNo: String,
    val serialNo: String,
    val serviceAmount: Any,
    val subtotal: Any,
    val tempOrderStatus: Any,
    val unMoney: Any,
    val updateBy: String,
    val updateTime: Long,
    val useminPrice: Any
)

/*
 * Holds one order's detail as a read-only value: its amounts, status, order time, remark and the
 * ordered dishes in list.
 */
package com.belnevan.ihk.ihkbusiness.bean

/**
 * As a data class, equality, hashCode and copy cover every field listed here, including list.
 */
data class DetailVO(
    val amountType: Int,
    val couponAmount: Double,
    val couponId: Any,
    val createBy: Any,
    val createTime: Any,
    val delFlag: Any,
    val id: Int,
    val list: List<OrderDetailDataDish>,
    val orderId: Int,
    val orderNo: Any,
    val orderStatus: Int,
    val orderTime: Long,
    val orderType: Any,
    val realAmount: Double,
    val remark: String,
    val serviceAmount: Double,
    val serviceCharge: Any,
    val tablewareCount: Int,
    val totalAmount: Double,
    val updateBy: Any,
    val updateTime: Any
)

/*
 * Holds one order: its Detail list, seat and serial numbers, order time, totals and coupon
 * deduction; only personCount can change after construction.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class OrderforTableBeanResult(
        val createBy: Any,
        val createTime: Any,
        val delFlag: Any,
        val detailList: List<Detail>,
        val id: Int,
        val orderNo: String,
        val orderTime: Long,
        var personCount: Int,
        val seatNo: String,
        val serialNo: String,
        val totalAmount: Double,
        val couponAmount: Double,    // 客房券抵扣金额
        val updateBy: Any,
        val updateTime: Any
)

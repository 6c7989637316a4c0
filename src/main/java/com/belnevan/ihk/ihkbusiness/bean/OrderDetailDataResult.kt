/*
 * Immutable record of one order's detail, holding seat, status, times, amounts such as realAmount
 * and serviceAmount, and its list of DetailVO entries.
 */
package com.belnevan.ihk.ihkbusiness.bean

/**
 * Several fields are typed Any, so reading them needs a cast; the generated equals, hashCode and
 * copy cover every constructor property.
 */
data class OrderDetailDataResult(
    val businessId: Int,
    val couponPrice: Any,
    val couponType: Any,
    val couponAmount: Double,
    val createBy: Any,
    val createTime: Long,
    val delFlag: Int,
    val detailVOList: List<DetailVO>,
    val id: Int,
    val orderNo: String,
    val orderStatus: Int,
    val orderTime: Long,
    val orderType: Int,
    val overTime: Any,
    val personCount: Int,
    val realMoney: Double,
    /*实际支付金额*/
    val realAmount: Double,
    val seatId: Int,
    val seatName: String,
    val seatNo: String,
    val serialNo: String,
    /*服务费*/
    val serviceAmount: Double,
    val subtotal: Any,
    val unMoney: Double,
    val updateBy: String,
    val updateTime: Long,
    val useminPrice: Any
)

/*
 * Immutable order detail holding amounts, status and type codes, a remark and the ordered goods as
 * OrderforTableBeanGoods entries.
 */
package com.belnevan.ihk.ihkbusiness.bean

/**
 * The create, update and delete fields are typed Any, so they take values of any non-null type.
 */
data class Detail(
    val amountType: Int,
    val createBy: Any,
    val createTime: Any,
    val delFlag: Any,
    val goodsList: List<OrderforTableBeanGoods>,
    val id: Int,
    val orderId: Int,
    val orderStatus: Int,
    val orderType: Int,
    val remark: String,
    val serviceAmount: Double,
    val tablewareCount: Int,
    val totalAmount: Double,
    val updateBy: Any,
    val updateTime: Any
)

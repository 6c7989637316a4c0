/*
 * Order overview payload: Dish entries, a StoreServiceCharge and a Double totalAmount.
 */
package com.belnevan.ihk.ihkbusiness.bean

import com.belnevan.ihk.order.model.StoreServiceCharge

data class OrderOverViewResult(
    val createBy: Any,
    val createTime: Any,
    val delFlag: Any,
    val id: Any,
    val list: List<Dish>,
    val serviceCharge: StoreServiceCharge,
    val totalAmount: Double,
    val updateBy: Any,
    val updateTime: Any
)

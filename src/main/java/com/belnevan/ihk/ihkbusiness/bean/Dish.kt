/*
 * Holds one ordered goods line, with its name, price and count, and goodsId kept beside its own
 * id.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class Dish(
    val count: Int,
    val createBy: Any,
    val createTime: Any,
    val delFlag: Any,
    val goodsName: String,
    val goodsPrice: Double,
    val id: Int,
    val goodsId: Int,
    val updateBy: Any,
    val updateTime: Any
)

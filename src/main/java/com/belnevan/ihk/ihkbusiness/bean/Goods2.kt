/*
 * Groups goods under one type, where typeName names the group and goodsList holds its GoodsX
 * entries.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class Goods2(
    val businessId: Any,
    val createBy: Any,
    val createTime: Any,
    val delFlag: Any,
    val goodsList: List<GoodsX>,
    val id: Int,
    val seq: Any,
    val typeName: String,
    val updateBy: Any,
    val updateTime: Any
)

/*
 * Immutable data class for one goods item, with equality, hashing, toString and copy generated
 * from its properties.
 */
package com.belnevan.ihk.ihkbusiness.bean

/**
 * All eighteen properties are non-null vals, so changing a field means calling copy().
 */
data class GoodsX(
    val businessId: Int,
    val createBy: String,
    val createTime: String,
    val delFlag: Int,
    val goodsImg: String,
    val goodsName: String,
    val goodsNo: String,
    val goodsPrice: Double,
    val id: Int,
    val remark: String,
    val sellStatus: Int,
    val seq: Int,
    val typeId: Int,
    val typeName: String,
    val upStatus: Int,
    val recommend: Int,
    val updateBy: String,
    val updateTime: String
)

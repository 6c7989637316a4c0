/*
 * Immutable record of one dish line in an order: goods id, name, image, price, count and coupon
 * price.
 */
package com.belnevan.ihk.ihkbusiness.bean

/**
 * Fields typed Any accept any non-null value and need a cast to use.
 */
data class OrderDetailDataDish(
    val count: Any,
    val couponPrice: Double,
    val createBy: Any,
    val createTime: Any,
    val delFlag: Any,
    val goodsCount: Int,
    val goodsId: Int,
    val goodsImg: String,
    val goodsName: String,
    val goodsPrice: Double,
    val id: Int,
    val orderDetailId: Int,
    val orderId: Int,
    val updateBy: Any,
    val updateTime: Any
)

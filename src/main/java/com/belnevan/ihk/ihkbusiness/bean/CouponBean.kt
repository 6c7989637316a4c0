/*
 * Wraps a list of Coupon results with a status code, message, success flag and timestamp.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class CouponBean(
    val code: Int,
    val message: String,
    val result: List<Coupon>,
    val success: Boolean,
    val timestamp: Long
)

/*
 * Response wrapper holding a Coupon list, plus a code, message, success flag and timestamp.
 */
package com.belnevan.ihk.store.model.goods

data class CouponBean(
    val code: Int,
    val message: String,
    val result: List<Coupon>,
    val success: Boolean,
    val timestamp: Long
)

/*
 * Response wrapper holding a code, message, success flag, timestamp and one OrderDetailDataResult.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class OrderDetailData(
    val code: Int,
    val message: String,
    val result: OrderDetailDataResult,
    val success: Boolean,
    val timestamp: Long
)

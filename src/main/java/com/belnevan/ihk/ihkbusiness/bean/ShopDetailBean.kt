/*
 * Wraps one ShopDetailBeanResult with a code, message, success flag and timestamp.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class ShopDetailBean(
    val code: Int,
    val message: String,
    val result: ShopDetailBeanResult,
    val success: Boolean,
    val timestamp: Long
)

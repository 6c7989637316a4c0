/*
 * Wraps a list of OrderforTableBeanResult with a code, message, success flag and timestamp.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class OrderforTableBean(
    val code: Int,
    val message: String,
    val result: List<OrderforTableBeanResult>,
    val success: Boolean,
    val timestamp: Long
)

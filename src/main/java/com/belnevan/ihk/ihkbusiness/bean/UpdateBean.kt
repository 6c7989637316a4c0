/*
 * Wraps a response with status code, message, success flag, timestamp and UpdateBeanResult
 * payload.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class UpdateBean(
    val code: Int,
    val message: String,
    val result: UpdateBeanResult,
    val success: Boolean,
    val timestamp: Long
)

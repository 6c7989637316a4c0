/*
 * Wraps a booked list result with a response code, message, success flag and timestamp.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class BookedNowListBean(
    val code: Int,
    val message: String,
    val result: BookedListBeanResult,
    val success: Boolean,
    val timestamp: Long
)

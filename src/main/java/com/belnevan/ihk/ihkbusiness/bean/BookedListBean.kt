/*
 * Response envelope holding status fields and a list of BookedListBeanResult entries.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class BookedListBean(
    val code: Int,
    val message: String,
    val result: List<BookedListBeanResult>,
    val success: Boolean,
    val timestamp: Long
)

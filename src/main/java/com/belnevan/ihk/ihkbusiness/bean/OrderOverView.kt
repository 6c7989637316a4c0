/*
 * Same status envelope as OrderListData, but holding an OrderOverViewResult.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class OrderOverView(
    val code: Int,
    val message: String,
    val result: OrderOverViewResult,
    val success: Boolean,
    val timestamp: Long
)

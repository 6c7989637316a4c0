/*
 * Wraps a response envelope whose reassignable result holds GoodsClassfiy records.
 */
package com.belnevan.ihk.ihkbusiness.bean.networkbean

data class MenuTypeBean(
    val code: Int,
    val message: String,
    var result: List<GoodsClassfiy>,
    val success: Boolean,
    val timestamp: Long
)

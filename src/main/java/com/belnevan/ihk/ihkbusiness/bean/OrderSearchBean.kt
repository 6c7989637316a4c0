/*
 * Search reply envelope whose result is a list; i18n is untyped Any.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class OrderSearchBean(
    val code: Int,
    val i18n: Any,
    val message: String,
    val result: List<OrderSearchBeanResult>,
    val success: Boolean,
    val timestamp: Long
)

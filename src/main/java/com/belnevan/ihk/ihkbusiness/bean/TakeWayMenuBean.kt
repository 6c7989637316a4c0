/*
 * Holds a takeout menu response with its status, message, results and timestamp.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class TakeWayMenuBean(
    val code: Int,
    val message: String,
    val result: List<TakeWayMenuBeanResult>,
    val success: Boolean,
    val timestamp: Long
)

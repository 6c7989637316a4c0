/*
 * Response wrapper holding a status code, message, success flag, timestamp and a list of ResultX.
 */
package com.belnevan.ihk.ihkbusiness.bean

/**
 * Only result is a var, so the list reference can be replaced after construction.
 */
data class InfoVoList(
    val code: Int,
    val message: String,
    var result: List<ResultX>,
    val success: Boolean,
    val timestamp: Long
)

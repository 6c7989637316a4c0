/*
 * Response envelope with code, message, success flag and timestamp wrapping a Result.
 */
package com.belnevan.ihk.bean.networkbean

data class TokenAnswer(
        val code: Int,
        val message: String,
        val result: Result,
        val success: Boolean,
        val timestamp: Long
)

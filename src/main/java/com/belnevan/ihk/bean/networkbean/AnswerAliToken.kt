/*
 * Response envelope with code, message, success flag and timestamp wrapping an
 * AnswerAliTokenResult.
 */
package com.belnevan.ihk.bean.networkbean

data class AnswerAliToken(
    val code: Int,
    val message: String,
    val result: AnswerAliTokenResult,
    val success: Boolean,
    val timestamp: Long
)

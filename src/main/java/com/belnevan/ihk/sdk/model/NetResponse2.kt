/*
 * Smaller reply envelope without i18n or timestamp, still carrying typed result.
 */
package com.belnevan.ihk.sdk.model

data class NetResponse2<T>(
    val code: Int,
    val message: String,
    val result: T,
    val success: Boolean
)

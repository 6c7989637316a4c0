/*
 * Generic reply envelope; result carries the typed payload alongside status fields.
 */
package com.belnevan.ihk.sdk.model

data class NetResponse<T>(
    val code: Int,
    val i18n: Any,
    val message: String,
    val result: T,
    val success: Boolean,
    val timestamp: Long
)

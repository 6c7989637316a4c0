/*
 * Sealed base for payment methods: a numeric code and its string and drawable resources.
 */
package com.belvazo.merchant.common.ext

sealed class Pay(val code: Int, val stringRes: Int, val drawableRes: Int)

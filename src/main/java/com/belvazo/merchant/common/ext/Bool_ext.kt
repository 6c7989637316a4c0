/*
 * Maps true to 1 and false to 0.
 */
package com.belvazo.merchant.common.ext

fun Boolean.convert() = if (this) 1 else 0

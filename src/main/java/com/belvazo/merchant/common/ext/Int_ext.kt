/*
 * Maps zero to false and every other Int to true.
 */
package com.belvazo.merchant.common.ext

fun Int.convert() = this != 0

/*
 * Each call of the lambda builds a new two-element alignment array.
 */
package com.belnevan.ihk.printer.sunmi

internal inline val servingPaperAlignProvider : () -> IntArray get() = { intArrayOf(0, 2) }

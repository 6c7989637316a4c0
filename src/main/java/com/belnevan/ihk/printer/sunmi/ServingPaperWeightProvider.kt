/*
 * Each call of the lambda builds a new weight array of 7 and 3.
 */
package com.belnevan.ihk.printer.sunmi

internal inline val servingPaperWeightProvider : () -> IntArray get() = { intArrayOf(7,3) }

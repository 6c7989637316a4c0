/*
 * A single-method callback interface whose method receives another callback that takes an Int
 * count.
 */
package com.belnevan.ihk.order

fun interface OnOrderCountStatistics {
    fun onStatistics(value: (count: Int) -> Unit)
}

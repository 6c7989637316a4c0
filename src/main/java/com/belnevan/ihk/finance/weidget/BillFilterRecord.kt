/*
 * Holds one filter chip: the code reported to the callback and its display text.
 */
package com.belnevan.ihk.finance.weidget

data class BillFilterRecord(
    val code: Int,
    val content: String,
)

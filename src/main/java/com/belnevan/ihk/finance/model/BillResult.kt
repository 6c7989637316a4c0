/*
 * Pairs the expense and revenue totals, kept as strings, with their records.
 */
package com.belnevan.ihk.finance.model

data class BillResult(
    val totalExpenses: String,
    val totalRevenue: String,
    val records: List<BillRecord>,
)

/*
 * Holds a total count, optional revenue and expense texts, and nullable flow records.
 */
package com.belnevan.ihk.finance.model

data class OrderFlow(
    val total: Int,
    val totalRevenue: String?,
    val totalExpenses: String?,
    val records: List<OrderFlowRecord>?
)

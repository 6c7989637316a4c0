/*
 * Mirrors FinanceCenterRecord's four amount fields as strings, without the bind info.
 */
package com.belnevan.ihk.finance.model

data class FinanceCenterTextRecord(
    val balance: String,
    val haveWithdrawal: String,
    val withdrawIng: String,
    val waitMoney: String
)

/*
 * One recharge amount option whose selected flag the adapter mutates.
 */
package com.belnevan.ihk.finance.weidget

data class MemberRechargeFlowRecord(
    val amount: String,
    val ruleId: String,
    var selected: Boolean = false
)

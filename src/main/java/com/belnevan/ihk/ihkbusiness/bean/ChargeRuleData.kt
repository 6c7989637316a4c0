/*
 * Same envelope shape as BookedListBean, but result carries a single ChargeRuleDataResult.
 */
package com.belnevan.ihk.ihkbusiness.bean

data class ChargeRuleData(
    val code: Int,
    val message: String,
    val result: ChargeRuleDataResult,
    val success: Boolean,
    val timestamp: Long
)

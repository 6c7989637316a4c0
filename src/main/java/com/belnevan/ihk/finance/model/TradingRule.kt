/*
 * Holds seven rule values as an immutable record with generated equality.
 */
package com.belnevan.ihk.finance.model

data class TradingRule (
val auditTime: Int,
val auditTimeType: Int,
val commissionRate: Double,
val id: Int,
val receiveTime: Int,
val receiveTimeType: Int,
val singleQuota: Int
)

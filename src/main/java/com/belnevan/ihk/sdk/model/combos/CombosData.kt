/*
 * Paid-order figures: total and average money as BigDecimal, plus order and user counts.
 */
package com.belnevan.ihk.sdk.model.combos

import java.math.BigDecimal

data class CombosData(
    val payOrderAverageMoney: BigDecimal,
    val payOrderMoney: BigDecimal,
    val payOrderNum: Int,
    val payUserNum: Int
)

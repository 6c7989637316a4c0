/*
 * Passes 2 to Exemption, and calculate returns the given value unchanged.
 */
package com.belvazo.merchant.common.model.order.calculate

import java.math.BigDecimal

/**
 * 茶位费减免.
 */
class TeaReceivingFeeExemption(private val value: BigDecimal) : Exemption(2) {
    override fun calculate(): BigDecimal = value
}

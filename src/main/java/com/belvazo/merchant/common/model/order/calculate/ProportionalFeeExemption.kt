/*
 * Passes 2 to Exemption, and calculate returns the given value unchanged.
 */
package com.belvazo.merchant.common.model.order.calculate

import java.math.BigDecimal

/**
 * 平台使用费百分比例.
 */
class ProportionalFeeExemption(private val value: BigDecimal) : Exemption(2) {
    override fun calculate(): BigDecimal = value
}

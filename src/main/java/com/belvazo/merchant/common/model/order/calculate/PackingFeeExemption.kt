/*
 * Wraps a fixed packing-fee exemption amount, returned as-is, at priority PACKING_FEE_EXEMPTION
 * (2).
 */
package com.belvazo.merchant.common.model.order.calculate

import java.math.BigDecimal

/**
 * 打包费优惠
 */
class PackingFeeExemption(private val value: BigDecimal): Exemption(ExemptionCenter.PACKING_FEE_EXEMPTION) {

    override fun calculate() = value
}

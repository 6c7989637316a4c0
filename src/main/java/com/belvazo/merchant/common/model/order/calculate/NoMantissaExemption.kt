/*
 * Wraps a fixed amount that calculate returns as-is, registered with priority
 * NO_MANTISSA_EXEMPTION (3).
 */
package com.belvazo.merchant.common.model.order.calculate

import java.math.BigDecimal

/**
 * 去尾优惠，注意，如果要在其他地方去尾优化，此类需要做修改以区分不同来源的去尾优化值
 */
class NoMantissaExemption(private val value: BigDecimal) : Exemption(ExemptionCenter.NO_MANTISSA_EXEMPTION) {

    override fun calculate() = value

}

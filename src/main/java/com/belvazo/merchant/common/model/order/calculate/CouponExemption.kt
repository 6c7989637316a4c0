/*
 * Supplies a fixed coupon amount as an exemption with priority 0.
 */
package com.belvazo.merchant.common.model.order.calculate

import java.math.BigDecimal

class CouponExemption(private val value: BigDecimal) : Exemption(0) {

    override fun calculate(): BigDecimal = value

}

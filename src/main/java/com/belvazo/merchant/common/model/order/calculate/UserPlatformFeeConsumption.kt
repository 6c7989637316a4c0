/*
 * A Consumption whose calculate returns the value it was built with, unchanged.
 */
package com.belvazo.merchant.common.model.order.calculate

import java.math.BigDecimal

/**
 * 由用户支付的平台使用费.
 */
class UserPlatformFeeConsumption(private val value: BigDecimal) : Consumption() {
    override fun calculate(): BigDecimal = value
}

/*
 * Hands the fee amount to OnSecondFee and overrides enabled, which defaults to 0.
 */
package com.belnevan.mercer.authenticator.model

import java.math.BigDecimal

/**
 * 取茶费
 */
class TeaReceivingFee(input: BigDecimal?, enabled: Int = 0) : OnSecondFee(input) {
    override var enabled: Int = enabled
}

/*
 * Same shape as PackingFee: an optional BigDecimal input, with enabled defaulting to 0.
 */
package com.belnevan.mercer.authenticator.model

import java.math.BigDecimal

class ProportionalFee constructor(
    input: BigDecimal?,
    override var enabled: Int = 0
) : OnSecondFee(input)

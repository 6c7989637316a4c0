/*
 * Fee built from an optional BigDecimal, with enabled defaulting to 0.
 */
package com.belnevan.mercer.authenticator.model

import java.math.BigDecimal

class PackingFee constructor(input: BigDecimal?, override var enabled: Int = 0) :
    OnSecondFee(input)

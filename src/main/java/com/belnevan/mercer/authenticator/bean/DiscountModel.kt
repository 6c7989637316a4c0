/*
 * Store price-change setting: a status switch plus an optional BigDecimal amount.
 */
package com.belnevan.mercer.authenticator.bean

import java.math.BigDecimal

data class DiscountModel(
    override var status: Int,
    val value: BigDecimal?,
) : StoreModel

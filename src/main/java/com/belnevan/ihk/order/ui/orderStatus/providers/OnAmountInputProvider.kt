/*
 * Declares a getter and setter for a nullable BigDecimal amount, plus a reset.
 */
package com.belnevan.ihk.order.ui.orderStatus.providers

import java.math.BigDecimal

interface OnAmountInputProvider {
    /** 实付价格  **/
    fun actualAmount(): BigDecimal?

    fun actualAmount(value: BigDecimal?)

    fun actualReset()
}

/*
 * Single-method interface yielding a BigDecimal amount; being a fun interface, it accepts lambdas.
 */
package com.belvazo.merchant.common.model.order.calculate

import java.math.BigDecimal

fun interface OnCalculate {

    fun calculate(): BigDecimal

}

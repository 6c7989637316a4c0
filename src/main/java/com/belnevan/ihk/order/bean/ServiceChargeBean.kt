/*
 * Computes a service charge from a type code and a value. A preset extra amount, when present,
 * replaces the computed result.
 */
package com.belnevan.ihk.order.bean

import com.belnevan.ihk.order.model.StoreServiceCharge

import java.math.BigDecimal
import java.math.RoundingMode

data class ServiceChargeBean(val type: Int, val value: Number, val extra: BigDecimal? = null) {

    /**
     * Leaves extra null, so calculate always computes from canteenType and canteenCharge.
     */
    constructor(input: StoreServiceCharge) : this(input.canteenType, input.canteenCharge)

    companion object {
        // For type 0, value is a percentage: input 50 with value 10 gives 5.00, and input 0.05
        // gives 0.005, which is raised to 0.01. Type 1 multiplies the integer part of input by
        // value, so 3.7 × 2 gives 6.0. Any other type returns value itself.
        fun ServiceChargeBean.calculate(input: Number): BigDecimal {
            return extra ?: when (type) {
                0 -> {
                    // 按百分比计算，非零比例时最少收取 0.01
                    BigDecimal(input.toDouble().toString())
                        .multiply(BigDecimal(value.toDouble().toString()))
                        .divide(BigDecimal.valueOf(100), RoundingMode.HALF_EVEN)
                        .let { if (value.toDouble() != 0.0) it.coerceAtLeast(BigDecimal(0.01.toString())) else it }
                }
                1 -> {
                    BigDecimal.valueOf(input.toInt().toLong()).multiply(BigDecimal(value.toDouble().toString()))
                }
                else -> {
                    BigDecimal(value.toDouble().toString())
                }
            }
        }
    }
}

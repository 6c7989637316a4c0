package com.belnevan.ihk.ihkbusiness.util

import java.math.BigDecimal
import java.math.RoundingMode

/** Money arithmetic on Double through BigDecimal (no binary rounding error), and its display form. */
object CalcUtils {
    @JvmStatic
    fun add(a: Double, b: Double): Double = BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).toDouble()

    @JvmStatic
    fun sub(a: Double, b: Double): Double = BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).toDouble()

    @JvmStatic
    fun multiply(a: Double, b: Double): Double = BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).toDouble()

    /** The product kept to [scale] decimals, rounded by [mode]. */
    @JvmStatic
    fun multiply(a: Double, b: Double, scale: Int, mode: RoundingMode): Double =
        BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).setScale(scale, mode).toDouble()

    @JvmStatic
    fun divide(a: Double, b: Double): Double = BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), 10, RoundingMode.HALF_UP).toDouble()

    /** Two decimals, trailing zeros dropped: 12.0 -> "12", 12.5 -> "12.5". */
    @JvmStatic
    fun double2String(value: Double?): String =
        BigDecimal.valueOf(value ?: 0.0).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
}

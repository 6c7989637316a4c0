package com.belvazo.merchant.common.ext

import android.text.Editable

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

fun BigDecimal?.format(pattern: String = "0000.00"): String {
    // Null yields "0" without applying the pattern at all.
    if (this == null) return BigDecimal.ZERO.toString()
    var temp = pattern
    val large = BigDecimal.valueOf(1000)
    // Below 1000, trim the integer part of the pattern to the number's digit count
    if (this < large) {
        // Example: 12.5 with "0000.00" has its dot at index 4 and two integer digits, so the
        // pattern becomes "00.00" and gives "12.50". If the cut would fall before the start, as
        // with 500 and "0.00", substring throws and the pattern is kept unchanged.
        temp = kotlin.runCatching {
            var start = temp.lastIndexOf(".")
            if (start == -1) start = temp.length
            temp.substring(start - toInt().toString().length)
        }.getOrDefault(temp)
    }
    val formatter = DecimalFormat(temp)
    return formatter.format(this)
}

fun Number?.format(pattern: String = "0.00"): String {
    return this?.toDouble()?.toString()?.let { BigDecimal(it) }.format(pattern)
}

fun BigDecimal?.toFormat(pattern: String = "0.00"): String {
    return this?.toDouble()?.toString()?.let { BigDecimal(it) }.format(pattern)
}

fun String?.bigDecimal(defaultValue: BigDecimal? = BigDecimal.ZERO): BigDecimal? {
    // Unparseable text falls back to defaultValue instead of throwing.
    return kotlin.runCatching {
        if (this.isNullOrEmpty())
            defaultValue
        else BigDecimal(this)
    }.getOrDefault(defaultValue)
}

fun Editable?.bigDecimal(): BigDecimal? {
    // Passes null as the default, so empty or invalid input gives null rather than zero.
    return this?.toString().bigDecimal(null)
}

fun Int.bigDecimal() = toBigDecimalOrNull()?: BigDecimal.ZERO

/**
 * Null and any value at or below zero both come back as ZERO.
 */
fun BigDecimal?.minimumToZero(): BigDecimal {
    return if (this == null) {
        BigDecimal.ZERO
    } else if (this <= BigDecimal.ZERO) {
        BigDecimal.ZERO
    } else this
}

/**
 * Null counts as not negative.
 */
fun BigDecimal?.isNegative() = this?.let { it < BigDecimal.ZERO } ?: false

fun BigDecimal.halfUp(scale: Int = 2) = setScale(scale, RoundingMode.HALF_UP)

/**
 * compareTo ignores scale, so 0.00 counts as zero here, which equals() would not.
 */
fun BigDecimal.equalsZero() = compareTo(BigDecimal.ZERO) == 0

fun BigDecimal.moreThanZero() = compareTo(BigDecimal.ZERO) > 0

package com.belnevan.mercer.core.tool

import android.text.InputFilter
import android.text.Spanned
import java.math.BigDecimal

/**
 * Keeps the text within [maxLength] as [getInputLength] counts it.
 */
fun inputLengthLimit(maxLength: Int) = InputFilter { source, start, end, dest, dstart, dend ->
    var room = maxLength - getInputLength(dest.removeRange(dstart, dend).toString())
    var keep = start
    while (keep < end && charLength(source[keep]) <= room) room -= charLength(source[keep++])
    if (keep == end) null else source.subSequence(start, keep)
}

/**
 * The length of [s] with each character above 0xFF (Chinese, for example) counted twice.
 */
fun getInputLength(s: String?): Int = s?.sumOf(::charLength) ?: 0

private fun charLength(c: Char) = if (c.code > 0xff) 2 else 1

@JvmName("inputLengthOf")
fun String?.getInputLength(): Int = getInputLength(this)

/**
 * Whole numbers from [min] to [max].
 */
@JvmName("inputAmountLimitOf")
fun inputAmountLimit(min: Int = 0, max: Int): InputFilter = inputNumberLimit(min, max, 0)

infix fun Int.inputAmountLimit(max: Int): InputFilter = inputAmountLimit(this, max)

/**
 * Numbers up to [max] with at most [scale] decimals. A value below [min] is refused only once no
 * further digit can raise it.
 */
@JvmName("inputNumberLimitOf")
fun inputNumberLimit(min: Number? = 0, max: Number, scale: Int = 2): InputFilter =
    NumberLimitFilter(min?.let { BigDecimal(it.toString()) }, BigDecimal(max.toString()), scale)

fun Number.inputNumberLimit(max: Number, scale: Int = 2): InputFilter = inputNumberLimit(this, max, scale)

private class NumberLimitFilter(val min: BigDecimal?, val max: BigDecimal, val scale: Int) : InputFilter {

    private val pattern = Regex(if (scale > 0) "(0|[1-9]\\d*)(\\.\\d{0,$scale})?" else "0|[1-9]\\d*")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        if (text.isEmpty()) return null
        if (!text.matches(pattern)) return ""
        val value = BigDecimal(text)
        val complete = if ('.' in text) text.substringAfter('.').length == scale else scale == 0 && value.signum() == 0
        return if (value > max || (min != null && value < min && complete)) "" else null
    }

}

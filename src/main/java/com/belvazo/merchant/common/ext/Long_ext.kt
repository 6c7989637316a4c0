/*
 * Formats millisecond values as countdown text, dates and clock times.
 */
package com.belvazo.merchant.common.ext

import com.blankj.utilcode.util.TimeUtils

/**
 * Example: 125000 ms gives 2 minutes and 5 seconds, so "02:05". Minutes above 99 print extra
 * digits.
 */
fun Long.countTimeFormat(): String {
    val millisPerMinute = 1000 * 60
    val minutes = this / millisPerMinute
    val second = (this % millisPerMinute) / 1000
    return "${minutes.formatTime()}:${second.formatTime()}"
}

fun Long.formatTime(format: String = "%02d"): String {
    return String.format(format, this)
}

fun Long.dateStr(
    format: String  = "yyyy/MM/dd"
): String {
    return TimeUtils.millis2String(this,format)
}

fun Long.timeStr(
    format: String  = "HH:mm"
): String {
    return TimeUtils.millis2String(this,format)
}

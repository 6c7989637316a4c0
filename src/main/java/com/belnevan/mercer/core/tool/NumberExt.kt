package com.belnevan.mercer.core.tool

import com.belvazo.merchant.common.ext.toFormat
import java.math.BigDecimal
import java.util.Date

/**
 * @Description 合并日期与时间, 返回毫秒时间戳, 解析失败返回0
 */
fun Long.toDateStr(
    time: Long,
    dateFormat: DateFormat = YYYY_MM_DD_5,
    timeFormat: DateFormat = HH_MM_1,
    dateTimeFormat: DateFormat = YYYY_MM_DD_HH_MM,
): Long =
    dateTimeFormat.parse("${dateFormat.format(Date(this))} ${timeFormat.format(Date(time))}")?.time ?: 0L

/**
 * @Description 格式化double, null返回空字符串
 */
fun Double?.format(): String = this?.let { BigDecimal(this.toString()).toFormat() } ?: ""

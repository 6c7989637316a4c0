package com.belnevan.mercer.core.tool

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A date pattern; each thread formats with its own SimpleDateFormat.
 */
open class DateFormat(private val pattern: String) {

    private val local = ThreadLocal.withInitial { SimpleDateFormat(pattern) }

    fun format(date: Date): String = local.get()!!.format(date)

    fun format(time: Long): String = format(Date(time))

    /**
     * Null when the text does not match the pattern.
     */
    fun parse(source: String): Date? = local.get()!!.parse(source, ParsePosition(0))

}

object DEFAULT_DATE_TIME_FORMAT : DateFormat("yyyy-MM-dd HH:mm")

/*
 * Wraps Calendar and the mercer DateFormat to give the current time, a time some months ahead, and
 * strings in YYYY_MM_DD_5 by default; afterToday parses such a string and compares it to now.
 */
package com.belnevan.ihk.sdk.util

import com.belnevan.mercer.core.tool.DateFormat
import com.belnevan.mercer.core.tool.YYYY_MM_DD_5
import java.util.Calendar
import java.util.Date

object DateTimeUtils {
    fun today(): Long {
        return Date().time
    }

    fun todayStr(dateFormat: DateFormat = YYYY_MM_DD_5): String {
        return dateFormat.format(Date())
    }
    fun featureCalendar(month:Int=6):Calendar{
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, month)
        return calendar
    }

    fun featureDate(month:Int=6):Long{
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, month)
        return calendar.time.time
    }

    fun featureDateStr(dateFormat: DateFormat = YYYY_MM_DD_5): String {
        // Always six months ahead, since no month argument reaches featureDate.
        return dateFormat.format(featureDate())
    }

    fun formatDate(time: Long, simpleDate: DateFormat = YYYY_MM_DD_5): String {
        return simpleDate.format(time)
    }

    fun afterToday(dateStr:String):Boolean{
        val date =  YYYY_MM_DD_5.parse(dateStr)
        // A null parse result counts as not after now.
        return date?.after(Date())?:false
    }

}

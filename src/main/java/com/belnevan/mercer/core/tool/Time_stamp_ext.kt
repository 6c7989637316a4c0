/*
 * Computes millisecond timestamps relative to now and pins clock fields of a given time. Each
 * offset function builds a fresh Calendar at the current moment and adds the receiver count times
 * the Direction sign to one field. It then reads back epoch milliseconds. The at family loads a
 * time into a Calendar and overwrites the chosen fields.
 */
package com.belnevan.mercer.core.tool

import java.util.Calendar
import java.util.Date

/**
 * DES: 常用时间戳处理
 */
enum class Direction(val value: Int) {
    /**
     * The value is the sign that multiplies a count, so 3 day BEFORE adds -3 days.
     */
    BEFORE(-1), AFTER(+1)
}

const val DAY = 1000 * 60 * 60 * 24L

const val HOUR = 1000 * 60 * 60L

const val MIN = 1000 * 60L

const val SECOND = 1000L


val BEFORE: Direction = Direction.BEFORE

val AFTER: Direction = Direction.AFTER


fun calendar(): Calendar = Calendar.getInstance()

private fun Calendar.currentTime() = time.time


/**
 * 获取某时间点之前 day 天的时间戳
 */
infix fun Int.day(direction: Direction) =
    calendar().also { it.add(Calendar.DAY_OF_YEAR, this * direction.value) }.currentTime()

/**
 * 获取某时间点之前 month 月的时间戳
 */
fun Int.month(direction: Direction) =
    calendar().also { it.add(Calendar.MONTH, this * direction.value) }.currentTime()

/**
 * 获取某时间点之前/后 year 年的时间戳
 */
fun Int.year(direction: Direction) =
    calendar().also { it.add(Calendar.YEAR, this * direction.value) }.currentTime()

/**
 * 获取某时间点之前/后 week 周的时间戳
 */
fun Int.week(direction: Direction) =
    calendar().also { it.add(Calendar.WEEK_OF_YEAR, this * direction.value) }.currentTime()

/**
 * 获取某时间点之前/后 hour 小时的时间戳
 */
fun Int.hour(direction: Direction) =
    calendar().also { it.add(Calendar.HOUR_OF_DAY, this * direction.value) }.currentTime()

/**
 * 获取某时间点之前/后 minute 分钟的时间戳
 */
fun Int.minute(direction: Direction) =
    calendar().also { it.add(Calendar.MINUTE, this * direction.value) }.currentTime()

/**
 * 获取某时间点之前/后 second 的时间戳
 */
fun Int.second(direction: Direction) =
    calendar().also { it.add(Calendar.SECOND, this * direction.value) }.currentTime()

/**
 * 设置小时
 */
infix fun Long.ath(hour: Int): Long = at(Point(hour = hour, minute = 0, second = 0))

/**
 * 设置分钟
 */
infix fun Long.atm(minute: Int): Long = at(Point(hour = null, minute = minute, second = 0))

/**
 * 设置秒
 */
infix fun Long.ats(second: Int): Long = at(Point(hour = null, minute = null, second = second))


/**
 * 根据参数设置时间戳
 */
infix fun Long.at(
    point: Point,
) = calendar().apply { timeInMillis = this@at }.apply {
    // A null field keeps its value, and milliseconds reset to 0 unless given; for example, atm(30)
    // keeps the hour, sets minute 30 and sets second 0.
    point.hour?.let { this[Calendar.HOUR_OF_DAY] = it }
    point.minute?.let { this[Calendar.MINUTE] = it }
    point.second?.let { this[Calendar.SECOND] = it }
    this[Calendar.MILLISECOND] = point.millisecond ?: 0
}.currentTime()

infix fun Calendar.at(
    point: Point
) = currentTime().at(point)

infix fun Date.at(
    point: Point
) = time.at(point)

fun Long.hmsByDay() = calendar()
    .apply {
        // Keeps the time of day but moves the date to 1 January 1970 in the default time zone.
        timeInMillis = this@hmsByDay
        set(1970, 0, 1)
    }.timeInMillis

fun Long.storeStartOrCloseTime(timeStamp: Long): Long {
    // Formats the receiver with YYYY_MM_DD_2 and timeStamp with HH_MM_1, joins them with a space
    // and parses the result with DEFAULT_DATE_TIME_FORMAT.
    val date = DEFAULT_DATE_TIME_FORMAT.parse(
        YYYY_MM_DD_2.format(this@storeStartOrCloseTime) + " " +
                HH_MM_1.format(timeStamp)
    )
    // A null parse result yields -1.
    return if (date != null) date.time else -1L
}

fun timestamp(): Long = System.currentTimeMillis()

@JvmName("dayOf")
fun day(count: Int, direction: Direction) = count.day(direction)

@JvmName("atOf")
fun at(time: Long, point: Point) = time.at(point)

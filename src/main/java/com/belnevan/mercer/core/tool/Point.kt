package com.belnevan.mercer.core.tool

/**
 * A time of day; a null field keeps the value of the timestamp it is applied to.
 */
data class Point(
    val hour: Int? = null,
    val minute: Int? = null,
    val second: Int? = null,
    val millisecond: Int? = null,
)

package com.belnevan.mercer.oss.model

import com.alibaba.sdk.android.oss.model.Range

/**
 * A byte range of an object, both ends included.
 */
data class Interval(val start: Long, val end: Long)

/**
 * A null interval gives a null Range; otherwise start and end pass through unchanged.
 */
fun Interval?.convert() = this?.let {
    Range(start, end)
}

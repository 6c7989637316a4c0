/*
 * Holds a titled photo with untyped data; ratio defaults null, source and type 0.
 */
package com.belnevan.ihk.core.model

data class Photo(
    val title: String,
    val data: Any?,
    val dimensionRatio: Float? = null,
    val source: Int = 0,
    val type: Int = 0
)

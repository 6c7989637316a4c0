/*
 * Holds one entry keyed by dictId, with display text, a Long value, sort order and status.
 */
package com.belnevan.ihk.user.model

data class MainContentRecord(
    val description: String,
    val dictId: String,
    val itemText: String,
    val itemValue: Long,
    val sortOrder: Int,
    val status: Int
)

/*
 * Pairs a display text with a string value, and both are non-null.
 */
package com.belnevan.ihk.store.model

data class VoiceRecord(
    val itemText: String,
    val itemValue: String
)

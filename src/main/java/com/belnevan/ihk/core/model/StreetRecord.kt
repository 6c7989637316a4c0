/*
 * Holds one street entry as three strings, the innermost level under AreaRecord.
 */
package com.belnevan.ihk.core.model

data class StreetRecord(
    val itemCt: String,
    val itemEn: String,
    val itemSt: String
)

/*
 * Holds one area's code, three name variants and its StreetRecord entries.
 */
package com.belnevan.ihk.core.model

data class AreaRecord(
    val areaCode: String,
    val areaEn: String,
    val areaSc: String,
    val areaTc: String,
    val items: List<StreetRecord>
)

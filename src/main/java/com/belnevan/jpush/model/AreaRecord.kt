/*
 * One area record with a code, three name fields and nested StreetRecord items.
 */
package com.belnevan.jpush.model

data class AreaRecord(
    val areaCode: String,
    val areaEn: String,
    val areaSc: String,
    val areaTc: String,
    val items: List<StreetRecord>
)

/*
 * Holds one city's code, three name variants and its nested AreaRecord entries.
 */
package com.belnevan.ihk.core.model

data class CityRecord(
    val cityEn: String,
    val citySc: String,
    val cityTc: String,
    val code: String,
    val items: List<AreaRecord>
)

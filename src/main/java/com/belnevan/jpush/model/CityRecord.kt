/*
 * One city record with a code, three name fields and nested AreaRecord items.
 */
package com.belnevan.jpush.model

data class CityRecord(
    val cityEn: String,
    val citySc: String,
    val cityTc: String,
    val code: String,
    val items: List<AreaRecord>
)

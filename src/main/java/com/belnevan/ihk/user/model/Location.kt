/*
 * Holds the lat and lng coordinates as two Double values.
 */
package com.belnevan.ihk.user.model

data class Location(
    val lat: Double,
    val lng: Double
)

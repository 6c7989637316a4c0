/*
 * Immutable pair of Double coordinates, lat and lng, with value-based equality from data class.
 */
package com.belnevan.ihk.user.model

data class Northeast(
    val lat: Double,
    val lng: Double
)

/*
 * Duplicates Southwest's two Double fields as its own type, compared by value.
 */
package com.belnevan.ihk.user.model

data class SouthwestX(
    val lat: Double,
    val lng: Double
)

/*
 * Same shape as Northeast but a distinct type, so neither passes where the other is expected.
 */
package com.belnevan.ihk.user.model

data class NortheastX(
    val lat: Double,
    val lng: Double
)

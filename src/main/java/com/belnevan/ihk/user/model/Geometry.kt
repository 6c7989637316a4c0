/*
 * Groups a location with its bounds, viewport and location type string.
 */
package com.belnevan.ihk.user.model

data class Geometry(
    val bounds: Bounds,
    val location: Location,
    val location_type: String,
    val viewport: Viewport
)

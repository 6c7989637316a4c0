/*
 * Pairs the northeast and southwest values into one immutable value, neither of which may be null.
 */
package com.belnevan.ihk.user.model

data class Viewport(
    val northeast: NortheastX,
    val southwest: SouthwestX
)

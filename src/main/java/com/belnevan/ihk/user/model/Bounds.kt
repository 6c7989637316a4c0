/*
 * Pairs a northeast and a southwest corner value into one bounds record.
 */
package com.belnevan.ihk.user.model

data class Bounds(
    val northeast: Northeast,
    val southwest: Southwest
)

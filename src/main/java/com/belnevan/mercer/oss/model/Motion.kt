/*
 * Sealed type with exactly two singleton cases for exhaustive matching.
 */
package com.belnevan.mercer.oss.model

sealed class Motion {
    object PUSH : Motion()
    object PULL : Motion()
}

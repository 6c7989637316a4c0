package com.belnevan.mercer.core.model

/**
 * Because equals always returns false, equality checks never treat two wrappers as duplicates.
 */
data class Disparate<out T>
    (
    val data: T
) {

    fun data(): T = data

    // Never equal to any other instance, not even to itself.
    override fun equals(other: Any?): Boolean = false
}

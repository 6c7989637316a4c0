/*
 * Holds an optional BigDecimal amount and a three-state enabled flag whose storage each subclass
 * supplies. Callers toggle, open or close the flag. revert() exports the flag and amount as a
 * nullable pair in which UNDEFINED becomes null.
 */
package com.belnevan.mercer.authenticator.model

import java.math.BigDecimal

sealed class OnSecondFee(
    var value: BigDecimal? = null
) {
    abstract var enabled: Int

    fun revert(): Pair<Int?, BigDecimal?> {
        return Pair(when (enabled) {
            CLOSE -> CLOSE
            OPEN -> OPEN
            else -> null
        }, value)
    }

    fun toggle() {
        // OPEN becomes CLOSE, while both CLOSE and UNDEFINED become OPEN.
        enabled = when (enabled) {
            OPEN -> CLOSE
            else -> OPEN
        }
    }

    fun open() {
        if (enabled != OPEN) toggle()
    }

    fun close() {
        if (enabled != CLOSE) enabled = CLOSE
    }

    fun isEnabled(): Boolean {
        return enabled == OPEN
    }

    fun checkDefined(): Boolean {
        return enabled != UNDEFINED
    }

    /**
     * A null amount reads as zero here, while revert() keeps the null.
     */
    fun value(): BigDecimal {
        return value ?: BigDecimal.ZERO
    }

    companion object {
        const val CLOSE = 0
        const val OPEN = 1
        const val UNDEFINED = 2
    }
}

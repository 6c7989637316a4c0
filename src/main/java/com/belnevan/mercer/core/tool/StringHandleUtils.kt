/*
 * Strips one copy of key from the string's start when position is 0, or from its end for any other
 * position; unmatched input is returned unchanged.
 */
package com.belnevan.mercer.core.tool

fun String.fixTextInput(
    key: String, position: Int = 0
) = when (position) {
    0 -> {
        if (this.startsWith(key)) this.substring(key.length) else this
    }
    else -> {
        if (this.endsWith(key)) this.substring(0, (this.length - key.length)) else this
    }
}

/** Plain form of [String.fixTextInput]: strips [symbol] from [source]. */
@JvmName("fixTextInputOf")
fun fixTextInput(source: String, symbol: String, position: Int = 0) = source.fixTextInput(symbol, position)

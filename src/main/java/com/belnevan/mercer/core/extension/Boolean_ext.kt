/*
 * Lets a Boolean pick a value. yes or no runs its block only in the matching case, and otherwise
 * supplies the fallback, so true.yes { 1 }.otherwise { 2 } gives 1.
 */
package com.belnevan.mercer.core.extension

/**
 * 如果Boolean是true则执行
 */
inline fun <T> Boolean.yes(block: () -> T) = when {
    this -> WithData(block())
    else -> Otherwise
}

/**
 * 如果Boolean是false则执行
 */
inline fun <T> Boolean.no(block: () -> T) = when {
    this -> Otherwise
    else -> WithData(block())
}

inline fun <T> BooleanExt<T>.otherwise(block: () -> T): T {
    return when (this) {
        is Otherwise -> block()
        is WithData<T> -> this.data
    }
}

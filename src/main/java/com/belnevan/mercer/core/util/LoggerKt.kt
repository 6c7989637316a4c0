/*
 * Logging functions by level; each body is empty, so nothing is output.
 */
@file:JvmName("LoggerKt")

package com.belnevan.mercer.core.util

fun info(message: String) {
}

fun debugLog(message: String) {
}

fun error(message: String) {
}

fun json(message: String) {
}

/*
 * An exception with no message; LocalException turns the null into an empty string.
 */
package com.belnevan.mercer.core.throwable.exception

open class CancelException : LocalException(null)

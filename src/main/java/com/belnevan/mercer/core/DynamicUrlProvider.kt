/*
 * Supplies a string on demand through a single no-argument provider method.
 */
package com.belnevan.mercer.core

interface DynamicUrlProvider {
    fun provider():String
}

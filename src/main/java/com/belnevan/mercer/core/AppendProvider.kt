/*
 * Produces a string from a given url through a single provider method.
 */
package com.belnevan.mercer.core

interface AppendProvider {
    fun provider(url:String):String
}

/*
 * Turns a parameter value into a string: strings pass through unchanged, anything else becomes
 * Gson JSON.
 */
package com.belnevan.mercer.core

import com.google.gson.Gson

class ParameterValueConverterImpl: ParameterValueConverter {
    private val gson by lazy { Gson() }
    override fun convert(primeval:Any?):String {
        return when(primeval) {
            is String-> primeval
            else -> gson.toJson(primeval)
        }
    }
}

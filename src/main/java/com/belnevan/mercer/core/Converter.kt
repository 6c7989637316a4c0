/*
 * Turns a single Input value into an Output through convert.
 */
package com.belnevan.mercer.core

interface Converter<Input,Output> {

    fun convert(primeval:Input):Output
}

/*
 * Fixes the Converter types to turn any nullable value into a string.
 */
package com.belnevan.mercer.core

interface ParameterValueConverter :Converter<Any?,String> {

}

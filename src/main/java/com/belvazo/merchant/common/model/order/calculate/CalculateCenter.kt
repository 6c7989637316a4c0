/*
 * Container contract for calculation entries: listing them, adding or appending, and removing by
 * instance or by class.
 */
package com.belvazo.merchant.common.model.order.calculate

import kotlin.reflect.KClass

interface CalculateCenter<T: OnCalculate> {

    fun values(): List<T>

    fun add(value: T): Boolean

    fun append(value: T): Boolean

    fun remove(value: T): Boolean

    fun remove(value: KClass<T>):Boolean
}

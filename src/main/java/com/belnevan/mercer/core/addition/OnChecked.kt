package com.belnevan.mercer.core.addition

/**
 * An item that can be checked in a list.
 */
interface OnChecked {

    fun checked(): Boolean

    fun toggle()

    fun toggle(value: Boolean)

}

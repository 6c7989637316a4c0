package com.belnevan.mercer.authenticator.support.impl

/**
 * A result handed on through the authenticator's command queue: [value] under [code], [tag] naming
 * its type.
 */
data class Command(val code: Int, val tag: String?, val value: Any?)

object CmdCode {
    const val loginResult = 1
    const val getBusinessInfo = 2
    const val getBusinessInfoSwitch = 3
}

/**
 * The tag of a type: its class name.
 */
object TypeTag {
    fun get(type: kotlin.reflect.KClass<*>): String = type.java.name
}

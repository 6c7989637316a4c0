/*
 * Property delegates that read and write user values through authenticator under keys of the form
 * "user.<name>". Each get and set rebuilds the key with convertUserKey, so nothing is cached and
 * every access goes to the store. The default is applied when a string read returns null, or is
 * passed into the read call for the other types.
 */
package com.belnevan.mercer.authenticator.tool

import com.belnevan.mercer.authenticator.authenticator
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * With no key the property name is used; otherwise everything through the first dot is dropped, so
 * "store.name" gives "user.name", and a dotless key stays whole because indexOf returns -1.
 */
fun convertUserKey(key: String?, property: KProperty<*>) = "user.${if (key == null) property.name else key.substring(key.indexOf(".") + 1)}"

fun userStringNullable(
    key: String? = null, defaultValue: String? = null
) = object : ReadWriteProperty<Any, String?> {
    override fun getValue(
        thisRef: Any, property: KProperty<*>
    ) = authenticator.readString(convertUserKey(key,property)) ?: defaultValue

    // A null assignment is forwarded unchanged to writeString.
    override fun setValue(
        thisRef: Any, property: KProperty<*>, value: String?
    ) = authenticator.writeString(convertUserKey(key,property), value)
}

fun userStringNotNull(
    key: String? = null, defaultValue: String
) = object : ReadWriteProperty<Any, String> {
    // Null reads fall back to defaultValue, so the property is never null.
    override fun getValue(
        thisRef: Any, property: KProperty<*>
    ) = authenticator.readString(convertUserKey(key,property)) ?: defaultValue

    override fun setValue(
        thisRef: Any, property: KProperty<*>, value: String
    ) = authenticator.writeString(convertUserKey(key,property), value)
}

fun userInt(
    key: String? = null, defaultValue: Int
) = object : ReadWriteProperty<Any, Int> {
    // The default is handed to readInt rather than applied here.
    override fun getValue(
        thisRef: Any, property: KProperty<*>
    ) = authenticator.readInt(convertUserKey(key,property), defaultValue)

    override fun setValue(
        thisRef: Any, property: KProperty<*>, value: Int
    ) = authenticator.writeInt(convertUserKey(key,property), value)
}

fun userLong(
    key: String? = null, defaultValue: Long
) = object : ReadWriteProperty<Any, Long> {
    override fun getValue(
        thisRef: Any, property: KProperty<*>
    ) = authenticator.readLong(convertUserKey(key,property), defaultValue)

    override fun setValue(
        thisRef: Any, property: KProperty<*>, value: Long
    ) = authenticator.writeLong(convertUserKey(key,property), value)
}

fun userFloat(
    key: String? = null, defaultValue: Float
) = object : ReadWriteProperty<Any, Float> {
    override fun getValue(
        thisRef: Any, property: KProperty<*>
    ) = authenticator.readFloat(convertUserKey(key,property), defaultValue)

    override fun setValue(
        thisRef: Any, property: KProperty<*>, value: Float
    ) = authenticator.writeFloat(convertUserKey(key,property), value)
}

fun userDouble(
    key: String? = null, defaultValue: Double
) = object : ReadWriteProperty<Any, Double> {
    override fun getValue(
        thisRef: Any, property: KProperty<*>
    ) = authenticator.readDouble(convertUserKey(key,property), defaultValue)

    override fun setValue(
        thisRef: Any, property: KProperty<*>, value: Double
    ) = authenticator.writeDouble(convertUserKey(key,property), value)
}

/**
 * Stored through readBoolean and writeBoolean, not the 0/1 convert helpers.
 */
fun userBoolean(
    key: String? = null, defaultValue: Boolean
) = object : ReadWriteProperty<Any, Boolean> {
    override fun getValue(
        thisRef: Any, property: KProperty<*>
    ) = authenticator.readBoolean(convertUserKey(key,property), defaultValue)

    override fun setValue(
        thisRef: Any, property: KProperty<*>, value: Boolean
    ) = authenticator.writeBoolean(convertUserKey(key,property), value)
}

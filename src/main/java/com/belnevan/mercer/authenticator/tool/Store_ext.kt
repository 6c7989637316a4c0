/*
 * Property delegates that keep store fields in the authenticator's key-value storage under keys
 * built by convertStoreKey. A delegated property goes to storage on every read and every write,
 * and nothing is cached in the owning object. When no key is given, the property's own name is
 * used.
 */
package com.belnevan.mercer.authenticator.tool

import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.manager.StoreManager
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Like [convertUserKey], with the store prefix: "groupDesk" becomes "userBusiness.groupDesk", the
 * key the login record's store fields are kept under.
 */
fun convertStoreKey(key: String?, property: KProperty<*>) = "${StoreManager.KEY}.${if (key == null) property.name else key.substring(key.indexOf(".") + 1)}"

/**
 * An explicit key loses everything up to its first dot, so "user.name" maps to
 * "userBusiness.name", while "name" is kept whole. A null read returns defaultValue, and writing
 * null passes null straight to writeString.
 */
fun storeStringNullable(
    key: String? = null, defaultValue: String? = null
) = object : ReadWriteProperty<Any, String?> {
    override fun getValue(
        thisRef: Any, property: KProperty<*>
    ) = authenticator.readString(convertStoreKey(key, property)) ?: defaultValue

    override fun setValue(
        thisRef: Any, property: KProperty<*>, value: String?
    ) = authenticator.writeString(convertStoreKey(key, property), value)
}

/**
 * defaultValue is handed to readInt rather than applied here, so any fallback happens inside the
 * storage read.
 */
fun storeInt(
    key: String? = null, defaultValue: Int
) = object : ReadWriteProperty<Any, Int> {
    override fun getValue(
        thisRef: Any, property: KProperty<*>
    ) = authenticator.readInt(convertStoreKey(key, property), defaultValue)

    override fun setValue(
        thisRef: Any, property: KProperty<*>, value: Int
    ) = authenticator.writeInt(convertStoreKey(key, property), value)
}

/**
 * Works like storeInt, with readLong and writeLong and the default passed through in the same way.
 */
fun storeLong(
    key: String? = null, defaultValue: Long
) = object : ReadWriteProperty<Any, Long> {
    override fun getValue(
        thisRef: Any, property: KProperty<*>
    ) = authenticator.readLong(convertStoreKey(key, property), defaultValue)

    override fun setValue(
        thisRef: Any, property: KProperty<*>, value: Long
    ) = authenticator.writeLong(convertStoreKey(key, property), value)
}

/*
 * Reads a Serializable intent extra under the key, or the property name when the key is null.
 * Anything that is not a File becomes defaultValue, which is then cast to T.
 */
package com.belnevan.ihk.core.ui.photo

import android.app.Activity
import java.io.File
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SerializableExtraNullableDelegate<T>(
    val key: String?,
    val defaultValue: Serializable?,
) : ReadOnlyProperty<Activity, T?> {
    override fun getValue(thisRef: Activity, property: KProperty<*>): T? {
        @Suppress("UNCHECKED_CAST")
        return (thisRef.intent.getSerializableExtra(
            key ?: property.name
        ) as? File ?: defaultValue) as? T?
    }
}

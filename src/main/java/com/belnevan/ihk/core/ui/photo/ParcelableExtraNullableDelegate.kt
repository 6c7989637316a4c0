/*
 * Reads a nullable Parcelable intent extra under the key, or the property name when the key is
 * null. A value that is not a Uri falls back to defaultValue, which is then cast to T.
 */
package com.belnevan.ihk.core.ui.photo

import android.app.Activity
import android.net.Uri
import android.os.Parcelable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ParcelableExtraNullableDelegate<T>(
    private val key: String?,
    private val defaultValue: Parcelable?,
) : ReadOnlyProperty<Activity, T?> {
    override fun getValue(thisRef: Activity, property: KProperty<*>): T? {
        @Suppress("UNCHECKED_CAST")
        return (thisRef.intent.getParcelableExtra<Parcelable>(
            key ?: property.name
        ) as? Uri ?: defaultValue) as? T?
    }
}

/*
 * Reads a Parcelable list extra from the host Activity's intent, keyed by key or else by the
 * property's name.
 */
package com.belnevan.ihk.store.ui.takeout

import android.app.Activity
import android.os.Parcelable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ParcelableArrayListExtraDelegate<T, V>(
    private val key: String?,
    private val default: List<T>?
) :
    ReadOnlyProperty<Activity, List<T>?> {
    override fun getValue(thisRef: Activity, property: KProperty<*>): List<T>? {
        val value =
            thisRef.intent.getParcelableArrayListExtra<Parcelable>(key ?: property.name) as? List<T>
        // Each read returns a fresh copy, and a missing extra gives default.
        return value?.toMutableList() ?: default
    }

}

/*
 * Delegate that reads a Parcelable list extra from the activity's intent on each access, keyed by
 * key or else the property name, with defaultValue when the extra is absent.
 */
package com.belnevan.ihk.store.ui.takeout

import android.app.Activity
import android.os.Parcelable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ParcelableArrayListExtraNullableDelegate<T : Parcelable, V>(
    private val key: String?,
    private val defaultValue: List<T>?,
) :
    ReadOnlyProperty<Activity, List<T>?> {
    override fun getValue(thisRef: Activity, property: KProperty<*>): List<T>? {
        return thisRef.intent.getParcelableArrayListExtra<T>(key ?: property.name)
            ?.toMutableList() ?: defaultValue
    }
}

/*
 * Property delegate that reads a Parcelable extra from the owning Activity's intent, keyed by the
 * given name or else the property name, and returns it only when it is an AddressRecord; otherwise
 * it returns the default.
 */
package com.belnevan.ihk.mall.ui.editAddress

import android.app.Activity
import android.os.Parcelable
import com.belnevan.ihk.mall.model.AddressRecord
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class ParcelableExtraNullableDelegate<T, V>(private val name: String?, private val default: Parcelable?) :ReadOnlyProperty<Activity,T> {

    override fun getValue(thisRef: Activity, property: KProperty<*>): T = thisRef.intent.getParcelableExtra<Parcelable>(name ?: property.name) as? AddressRecord? as T ?: default as T

}

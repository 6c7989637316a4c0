package com.belnevan.ihk.goods.ui.editCategory

import android.app.Activity
import android.os.Parcelable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The lookup happens in getValue, so the property must not be read before the activity has its
 * intent.
 */
class ParcelableExtraNullableDelegate<T : Parcelable>(
    private val clazz: Class<T>,
    private val key: String?,
    private val defaultValue: T?
) : ReadOnlyProperty<Activity, T?> {
    // falls back to the default when the extra is missing or of another type
    override fun getValue(thisRef: Activity, property: KProperty<*>): T? {
        // A null key falls back to the property name.
        val extra = thisRef.intent.getParcelableExtra<Parcelable>(key ?: property.name)
        return if (clazz.isInstance(extra)) clazz.cast(extra) else defaultValue
    }

}

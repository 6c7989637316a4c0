package com.belnevan.ihk.sdk.ui.specSettings

import android.app.Activity
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ObjectExtraNullableDelegate<T, V>(
    private val key: String?,
    private val type: Type,
    private val default: T
) :
    ReadOnlyProperty<Activity, T> {
    /**
     * Parses the extra on every access. If the extra is missing, Gson returns null and default is
     * used.
     */
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        val tempValue = Gson().fromJson<T>(
            thisRef.intent.getStringExtra(key ?: property.name),
            this.type
        )
        if (tempValue == null) {
            return default
        } else {
            return tempValue
        }
    }
}

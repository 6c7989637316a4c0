/*
 * Property delegate that reads a String extra from the activity's intent and parses it with Gson
 * into the given type, returning the default when the extra is missing.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import android.app.Activity
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 读取 String 类型的 extra，并用 Gson 解析为指定类型
 * */
@Suppress("UNCHECKED_CAST")
class ObjectExtraNullableDelegate<out T>(private val key: String?, private val type: Type, private val defaultValue:T?) :
    ReadOnlyProperty<Activity, T> {

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        // Without an explicit key, the property's own name is used as the extra key.
        val value = thisRef.intent.getStringExtra( key ?: property.name)
        return (value?.let { Gson().fromJson<T>(value,type) } ?: defaultValue) as T
    }
}

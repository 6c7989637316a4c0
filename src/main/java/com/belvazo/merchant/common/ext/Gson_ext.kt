/*
 * Gson-based helpers that turn values into JSON and back, plus deep cloning through CloneUtils.
 */
package com.belvazo.merchant.common.ext

import com.blankj.utilcode.util.CloneUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T : Any> T.deepClone(): T {
    return CloneUtils.deepClone(this, T::class.java)
}

inline fun <reified T> String.asType(): T {
    // The anonymous TypeToken subclass keeps the full generic type, such as List<Foo>, so Gson
    // does not lose it to erasure.
    val token = object : TypeToken<T>() {}
    val gson = Gson()
    return gson.fromJson(this, token.type);
}

fun <T>T.asJson():String = Gson().toJson(this)

@JvmName("asJsonOf")
fun asJson(value: Any?): String = value.asJson()

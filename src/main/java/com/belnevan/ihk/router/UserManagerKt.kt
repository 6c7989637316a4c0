/*
 * Reified shortcuts for UserManager's typed reads, plus a shared userManager that is resolved
 * lazily on first use.
 */
@file:JvmName("UserManagerKt")

package com.belnevan.ihk.router

import com.google.gson.reflect.TypeToken

val userManager by lazy { UserManager() }

inline fun <reified T> UserManager.read(): T? {
    return read(object : TypeToken<T>() {}.type)
}

inline fun <reified V> UserManager.readKey(key: String): V? {
    return readKey(key, V::class.java)
}

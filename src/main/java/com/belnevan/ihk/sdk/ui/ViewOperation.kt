/*
 * Builds ViewBinding instances by reflection from the generic type arguments of a class's
 * superclass. Some variants find the argument by scanning for a type that implements ViewBinding;
 * others take it by index. Each then calls that binding class's static inflate, with or without a
 * parent container.
 */
package com.belnevan.ihk.sdk.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

// Inflates the first generic type argument of the superclass that implements ViewBinding.
internal inline fun <reified T> createViewBinding(clazz: Class<*>, layoutInflater: LayoutInflater): T {
    // The superclass must be parameterized and each argument a plain class, otherwise the casts
    // throw.
    val argumentClasses = (clazz.genericSuperclass as ParameterizedType)
        .actualTypeArguments
        .map { Class.forName((it as Class<*>).canonicalName) }
    // Only directly declared interfaces are checked; if no argument matches, first throws
    // NoSuchElementException.
    val type = argumentClasses.first { f ->
        f.interfaces.any {
            it.toString() == ViewBinding::class.java.toString()
        }
    }
    return type
        .getDeclaredMethod("inflate", LayoutInflater::class.java)
        .invoke(type, layoutInflater) as T
}

inline fun <reified T> createViewBinding(clazz: Class<*>, position: Int, layoutInflater: LayoutInflater): T {
    // There is no ViewBinding check here: for Base<Foo, FooBinding>, position 1 selects
    // FooBinding.
    val type = (clazz.genericSuperclass as ParameterizedType).actualTypeArguments[position] as Class<*>
    return type
        .getDeclaredMethod("inflate", LayoutInflater::class.java)
        .invoke(type, layoutInflater) as T
}

internal inline fun <reified T> createViewBinding(
    clazz: Class<*>,
    layoutInflater: LayoutInflater,
    container: ViewGroup?
): T {
    val argumentClasses = (clazz.genericSuperclass as ParameterizedType)
        .actualTypeArguments
        .map { Class.forName((it as Class<*>).canonicalName) }
    val type = argumentClasses.first { f ->
        f.interfaces.any {
            it.toString() == ViewBinding::class.java.toString()
        }
    }
    // attachToParent is passed as false, so the container only supplies layout params and the
    // caller attaches the root view.
    return type
        .getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        .invoke(type, layoutInflater, container, false) as T
}

inline fun <reified T> createViewBinding(
    clazz: Class<*>,
    position: Int,
    layoutInflater: LayoutInflater,
    container: ViewGroup?
): T {
    val type = (clazz.genericSuperclass as ParameterizedType).actualTypeArguments[position] as Class<*>
    return type
        .getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        .invoke(type, layoutInflater, container, false) as T
}

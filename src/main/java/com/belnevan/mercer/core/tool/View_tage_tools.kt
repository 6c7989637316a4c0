/*
 * Stores any value in a View's keyed tag slot, by default R.id.view_tag, and reads it back typed;
 * a missing or wrong-typed tag yields the default or null.
 */
package com.belnevan.mercer.core.tool

import android.view.View
import androidx.annotation.IdRes
import com.belnevan.mercer.core.R

fun <T> View.value(value: T, @IdRes tag: Int = R.id.view_tag) {
    setTag(tag, value)
}

inline fun <reified T> View.valueNotNull(defaultValue: T, @IdRes tag: Int = R.id.view_tag): T {
    return (this.getTag(tag) as? T?) ?: defaultValue
}

inline fun <reified T> View.valueNullable(@IdRes tag: Int = R.id.view_tag): T? {
    return this.getTag(tag) as? T
}

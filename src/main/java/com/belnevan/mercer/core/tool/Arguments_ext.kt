/*
 * Property delegates that read a fragment's arguments on each access; with no bundle they give the
 * default or null.
 */
package com.belnevan.mercer.core.tool

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

fun Fragment.intArguments(key: String, default: Int) =
    ReadOnlyProperty<Fragment, Int> { ref, _ -> ref.arguments?.getInt(key, default) ?: default }

fun Fragment.stringArgumentsNullable(key: String) =
    ReadOnlyProperty<Fragment, String?> { ref, _ -> ref.arguments?.getString(key) }

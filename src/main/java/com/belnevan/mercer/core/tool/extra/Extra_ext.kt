/*
 * Reads the hosting activity's launch intent, either as property delegates or as immediate values,
 * and adds small activity helpers for results, status bar styling and a started-state check.
 * Fragment variants reach the activity through requireActivity, so they throw when read while the
 * fragment is not attached. The Gson and Parcelable variants hand off to delegate classes that
 * live in other packages.
 */
package com.belnevan.mercer.core.tool.extra

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.BarUtils
import com.google.gson.reflect.TypeToken
import com.belnevan.ihk.goods.ui.editCategory.ParcelableExtraNullableDelegate
import com.belnevan.ihk.sdk.ui.specSettings.ObjectExtraNullableDelegate
import kotlin.properties.ReadOnlyProperty

/*
 * Intent extras. *Extra gives a delegate that reads the extra on each access, *Extras (and strExtra,
 * boolExtra) reads it at once. In a fragment they read the intent of its activity.
 */

private fun <T> extra(read: Intent.() -> T) = ReadOnlyProperty<Activity, T> { ref, _ -> ref.intent.read() }

/**
 * The same delegate read through the fragment's activity.
 */
fun <T> ReadOnlyProperty<Activity, T>.inFragment() =
    ReadOnlyProperty<Fragment, T> { ref, property -> getValue(ref.requireActivity(), property) }

/**
 * The receiver is unused: the intent comes from whichever activity the property is read on, and a
 * missing key yields value, 0 by default.
 */
fun Activity.intExtra(key: String, value: Int = 0) = extra { getIntExtra(key, value) }

fun Fragment.intExtra(key: String, value: Int = 0) = extra { getIntExtra(key, value) }.inFragment()

fun Activity.longExtra(key: String, value: Long = 0L) = extra { getLongExtra(key, value) }

fun Fragment.longExtra(key: String, value: Long = 0L) = extra { getLongExtra(key, value) }.inFragment()

fun Activity.floatExtra(key: String, default: Float = 0f) = extra { getFloatExtra(key, default) }

fun Activity.booleanExtra(key: String, default: Boolean) = extra { getBooleanExtra(key, default) }

/**
 * A null from getStringExtra, whether the key is absent or stored as null, becomes default, so the
 * property is never null.
 */
fun Activity.stringExtraNotNull(key: String, default: String = "") = extra { getStringExtra(key) ?: default }

fun Fragment.stringExtraNotNull(key: String, default: String = "") = extra { getStringExtra(key) ?: default }.inFragment()

/**
 * Same reading as stringExtraNotNull, but the default may itself be null, so the property stays
 * String?.
 */
fun Activity.stringExtraNullable(key: String, default: String? = null) = extra { getStringExtra(key) ?: default }

/**
 * A Gson-encoded extra; the property name when [name] is null.
 */
inline fun <reified T> Activity.objectExtraNullable(name: String? = null, default: T? = null): ReadOnlyProperty<Activity, T?> =
    ObjectExtraNullableDelegate(name, object : TypeToken<T>() {}.type, default)

/**
 * The TypeToken is built at the call site, where T is reified, so the full generic type, for
 * example List<Item>, reaches the delegate.
 */
inline fun <reified T> Fragment.objectExtraNullable(name: String? = null, default: T? = null): ReadOnlyProperty<Fragment, T?> =
    ObjectExtraNullableDelegate(name, object : TypeToken<T>() {}.type, default).inFragment()

inline fun <reified T> Activity.objectExtraNotNull(name: String? = null, default: T? = null): ReadOnlyProperty<Activity, T> =
    ObjectExtraNullableDelegate(name, object : TypeToken<T>() {}.type, default)

inline fun <reified T : Parcelable> Activity.parcelableExtraNullable(key: String? = null, default: T? = null): ReadOnlyProperty<Activity, T?> =
    ParcelableExtraNullableDelegate(T::class.java, key, default)

fun Activity.strExtra(key: String, default: String = ""): String = intent.getStringExtra(key) ?: default

fun Fragment.strExtra(key: String, default: String = ""): String = requireActivity().strExtra(key, default)

fun Activity.intExtras(key: String, default: Int = 0): Int = intent.getIntExtra(key, default)

fun Fragment.intExtras(key: String, default: Int = 0): Int = requireActivity().intExtras(key, default)

fun Activity.longExtras(key: String, default: Long = 0L): Long = intent.getLongExtra(key, default)

fun Fragment.longExtras(key: String, default: Long = 0L): Long = requireActivity().longExtras(key, default)

fun Activity.boolExtra(key: String, default: Boolean = false): Boolean = intent.getBooleanExtra(key, default)

fun Fragment.boolExtra(key: String, default: Boolean = false): Boolean = requireActivity().boolExtra(key, default)

fun Activity.boolExtras(key: String, default: Boolean = false): Boolean = boolExtra(key, default)

/**
 * Sets the result, with the extras [block] puts, and finishes.
 */
fun Activity.resultFinish(resultCode: Int = Activity.RESULT_OK, block: Intent.() -> Unit = {}) {
    // The result is set before finish so it goes back with the closing activity; with the empty
    // default block it is still a new Intent, never null.
    setResult(resultCode, Intent().apply(block))
    finish()
}

fun launcherActivity(activity: Activity, intent: Intent) = activity.startActivity(intent)

/**
 * Dark status bar icons on a light status bar.
 */
fun Activity.lightStatusBarTheme() = BarUtils.setStatusBarLightMode(this, true)

fun Activity.lightStatusBarTheme2() = lightStatusBarTheme()

/**
 * True while the lifecycle is STARTED or RESUMED, false once stopped, destroyed or not yet
 * started.
 */
fun ComponentActivity.isVisible() = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

/*
 * Starts the Activity named by the reified type T from an Activity or a Fragment. It builds an
 * explicit Intent and attaches extras either from a ready Bundle or from key-value pairs.
 */
package com.belnevan.mercer.core.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Activity的扩展函数 -- 不带参数
 */
inline fun <reified T : Activity> Activity.startActivity(bundle: Bundle? = null) {
    val intent = Intent(this, T::class.java)
    bundle?.let { intent.putExtras(bundle) }
    this.startActivity(intent)
}

/**
 * Activity的扩展函数 -- 带参数
 */
inline fun <reified T : Activity> Activity.startActivity(vararg pairs: Pair<String, Any?>) {
    val intent = Intent(this, T::class.java)
    // bundleOf throws IllegalArgumentException for any value type that a Bundle cannot hold.
    intent.putExtras(bundleOf(*pairs))
    this.startActivity(intent)
}

/**
 * Fragment的扩展函数 -- 不带参数
 */
inline fun <reified T: Activity> Fragment.startActivity(bundle: Bundle? = null) {
    // requireContext throws IllegalStateException if the Fragment is not attached.
    val intent = Intent(requireContext(), T::class.java)
    bundle?.let { intent.putExtras(bundle) }
    this.startActivity(intent)
}

/**
 * Fragment的扩展函数 -- 带参数
 */
inline fun <reified T : Activity> Fragment.startActivity(vararg pairs: Pair<String, Any?>) {
    val intent = Intent(requireContext(), T::class.java)
    intent.putExtras(bundleOf(*pairs))
    this.startActivity(intent)
}

/*
 * Shortcut that observes LiveData for this lifecycle owner, passing each value to a lambda.
 */
package com.belnevan.ihk.sdk.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

inline fun <T, reified L : LiveData<T>> LifecycleOwner.observe(liveData: L, noinline body: (T?) -> Unit) =
    liveData.observe(this, Observer(body))

package com.belnevan.mercer.core.tool

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.belnevan.mercer.core.support.OnLifecycleSupport

/**
 * Observes [liveData] for the host's lifecycle, null values included.
 */
fun <T> OnLifecycleSupport.observeNullable(liveData: LiveData<T>, body: (T) -> Unit) =
    observeNullable(requireLifecycleOwner(), liveData, body)

fun <T> observeNullable(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Unit) =
    liveData.observe(owner) { body(it) }

/**
 * Observes [liveData] for the host's lifecycle; null values are skipped.
 */
fun <T> OnLifecycleSupport.observeNotNull(liveData: LiveData<T>, body: (T & Any) -> Unit) =
    observeNotNull(requireLifecycleOwner(), liveData, body)

fun <T> observeNotNull(owner: LifecycleOwner, liveData: LiveData<T>, body: (T & Any) -> Unit) =
    liveData.observe(owner) { it?.let(body) }

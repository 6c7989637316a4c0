/*
 * Ties a forever observer to an owner's lifecycle. Values still arrive while the owner is stopped,
 * and the observer is removed on destroy.
 */
package com.belnevan.mercer.core.tool

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes [data] in every lifecycle state until this owner is destroyed; null values are skipped.
 */
fun <T> LifecycleOwner.observeForeverNotNull(data: LiveData<T>, block: (T & Any) -> Unit) {
    // One instance, so the observer registered here is the one removed on destroy.
    val observer = Observer<T> { it?.let(block) }
    data.observeForever(observer)
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) data.removeObserver(observer)
    })
}

@JvmName("observeForeverNotNullOf")
fun <T> observeForeverNotNull(owner: LifecycleOwner, data: LiveData<T>, block: (T & Any) -> Unit) =
    owner.observeForeverNotNull(data, block)

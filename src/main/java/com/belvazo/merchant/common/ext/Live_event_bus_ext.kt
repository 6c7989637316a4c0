/*
 * Wrappers over LiveEventBus that post to and observe string-keyed channels. Post and observe
 * sides must agree on the same key and type T. Unit variants carry bare signals.
 */
package com.belvazo.merchant.common.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus

fun <T>postMode(key: String, mode: T) = LiveEventBus.get<T>(key).post(mode)

fun <T>postMode(keys: Array<String>, mode: T){
    for (key in keys) postMode(key, mode)
}

/**
 * observeForever stays registered until removeObserver is called with the same key and observer.
 */
fun <T>observer(key: String, observer: Observer<T>) =
    LiveEventBus.get<T>(key).observeForever(observer)

/**
 * Bound to this owner's lifecycle, so the bus handles removal.
 */
fun <T>LifecycleOwner.lifecycleObserver(key: String, observer: Observer<T>) =
    LiveEventBus.get<T>(key).observe(this, observer)

fun <T>LifecycleOwner.lifecycleObserver(keys: Array<String>, observer: Observer<T>) {
    for (key in keys) {
        lifecycleObserver(key, observer)
    }
}


fun <T>removeObserver(key: String, observer: Observer<T>) =
    LiveEventBus.get<T>(key).removeObserver(observer)

fun postUnit(key: String) = LiveEventBus.get<Unit>(key).post(Unit)

fun observerUnit(key: String, observer: Observer<Unit>) =
    LiveEventBus.get<Unit>(key).observeForever(observer)

fun LifecycleOwner.lifecycleObserverUnit(key: String, observer: Observer<Unit>) =
    LiveEventBus.get<Unit>(key).observe(this, observer)

/*
 * Subscribes one handler to several LiveEventBus keys at once, either for the whole process or
 * bound to a lifecycle owner.
 */
package com.belnevan.ihk.order.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Each key gets its own forever observer, so the handler fires once for each post on any listed
 * key.
 */
inline fun <reified T : Any> observeForeverLiveEvent(keys: Array<String>, crossinline action: (T) -> Unit) {
    keys.forEach {
        LiveEventBus.get(it, T::class.java).observeForever(Observer { event -> action.invoke(event) })
    }
}

/**
 * These observers are tied to this owner's lifecycle rather than to the process.
 */
inline fun <reified T : Any> LifecycleOwner.observeLiveEvent(keys: Array<String>, crossinline action: (T) -> Unit) {
    keys.forEach {
        LiveEventBus.get(it, T::class.java).observe(this, Observer { event -> action.invoke(event) })
    }
}

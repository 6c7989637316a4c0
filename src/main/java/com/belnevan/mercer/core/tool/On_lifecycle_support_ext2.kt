/*
 * Collects a flow in the lifecycle scope from OnLifecycleSupport and passes each emitted value to
 * a suspend callback.
 */
package com.belnevan.mercer.core.tool

import androidx.lifecycle.LifecycleCoroutineScope
import com.belnevan.mercer.core.support.OnLifecycleSupport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * turnOn chooses how the collecting block starts; the default launchWhenResumed suspends
 * collection while the lifecycle is below RESUMED.
 */
fun <T, F : Flow<T>> OnLifecycleSupport.observeNullable(
    flow: F,
    turnOn: (LifecycleCoroutineScope, suspend () -> Unit) -> Unit = { scope, launchBlock ->
        scope.launchWhenResumed { launchBlock() }
    },
    body: suspend (T) -> Unit,
) {
    // After an upstream error the flow completes, so body gets no further values.
    turnOn(requireLifecycleScope()) {
        // Errors from the upstream flow are swallowed
        flow.catch {}.collect { body(it) }
    }
}

/**
 * Launches and collects exactly as observeNullable does.
 */
fun <T, F : Flow<T>> OnLifecycleSupport.observeNotNull(
    flow: F,
    turnOn: (LifecycleCoroutineScope, suspend () -> Unit) -> Unit = { scope, launchBlock ->
        scope.launchWhenResumed { launchBlock() }
    },
    body: suspend (T) -> Unit,
) {
    turnOn(requireLifecycleScope()) {
        // Errors from the upstream flow are swallowed
        flow.catch {}.collect { body(it) }
    }
}

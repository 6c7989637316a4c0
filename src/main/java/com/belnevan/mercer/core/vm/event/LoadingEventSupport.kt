/*
 * Wraps flows so the implementer's loading setter gets true before each collection starts and
 * false once it ends.
 */
package com.belnevan.mercer.core.vm.event

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

interface LoadingEventSupport {
    fun loadingEvent(): LiveData<Boolean>
    fun loadingEvent(value: Boolean)

    /**
     * The block runs only when the returned flow is collected, and it runs again for each
     * collector.
     */
    fun <T> loadingEvent(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block).loadingEvent()

    fun <T> Flow<T>.loadingEvent(): Flow<T> {
        // onCompletion also runs after an error or cancellation, so the flag is reset even then.
        return onStart { loadingEvent(true) }
            .onCompletion { loadingEvent(false) }
    }
}

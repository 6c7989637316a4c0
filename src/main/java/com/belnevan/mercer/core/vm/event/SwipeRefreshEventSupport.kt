/*
 * Sets a swipe-refresh flag to true when a wrapped flow starts being collected.
 */
package com.belnevan.mercer.core.vm.event

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

interface SwipeRefreshEventSupport {
    fun swipeRefreshEvent(): LiveData<Boolean>
    fun swipeRefreshEvent(value: Boolean)

    fun <T> Flow<T>.swipeRefreshEvent(): Flow<T> {
        // onCompletion resets the flag to false on success, error or cancellation.
        return onStart { swipeRefreshEvent(true) }
            .onCompletion { swipeRefreshEvent(false) }
    }
}

package com.belnevan.mercer.core.vm.event

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach

interface ThrowableEventSupport {
    fun throwableEvent(): LiveData<Throwable>
    fun throwableEvent(throwable: Throwable)

    // Every emitted value is turned into an error by the converter and thrown into the flow.
    fun <T> Flow<T>.throwable(converter: suspend (T) -> Throwable): Flow<T> {
        return onEach { throw converter(it) }
    }

    fun <T> Flow<T>.handleThrowable(block: (Throwable) -> Unit = { }): Flow<T> {
        // Only upstream failures are caught, including those thrown by throwable(). block runs
        // before throwableEvent, and the flow then ends without rethrowing.
        return catch {
            block(it)
            throwableEvent(it)
        }
    }

}

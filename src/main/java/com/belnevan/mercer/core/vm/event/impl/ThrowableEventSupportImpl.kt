/*
 * Holds a one-shot Throwable event, exposed read-only as LiveData and set through postValue so
 * errors can be reported from any thread.
 */
package com.belnevan.mercer.core.vm.event.impl

import androidx.lifecycle.LiveData
import com.belnevan.mercer.core.vm.SingleLiveEvent
import com.belnevan.mercer.core.vm.event.ThrowableEventSupport

class ThrowableEventSupportImpl : ThrowableEventSupport {
    private val throwableEvent = SingleLiveEvent<Throwable>()

    override fun throwableEvent(): LiveData<Throwable> {
        return throwableEvent
    }

    override fun throwableEvent(throwable: Throwable) {
        throwableEvent.postValue(throwable)
    }
}

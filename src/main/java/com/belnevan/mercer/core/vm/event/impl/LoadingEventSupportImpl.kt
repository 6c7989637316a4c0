/*
 * Holds a one-shot Boolean loading event, exposed read-only as LiveData and set through postValue,
 * so it can be called from any thread.
 */
package com.belnevan.mercer.core.vm.event.impl

import androidx.lifecycle.LiveData
import com.belnevan.mercer.core.vm.SingleLiveEvent
import com.belnevan.mercer.core.vm.event.LoadingEventSupport

class LoadingEventSupportImpl : LoadingEventSupport {
  private val loadingEvent = SingleLiveEvent<Boolean>()

  override fun loadingEvent(): LiveData<Boolean> {
    return loadingEvent
  }

  override fun loadingEvent(value: Boolean) {
    loadingEvent.postValue(value)
  }
}

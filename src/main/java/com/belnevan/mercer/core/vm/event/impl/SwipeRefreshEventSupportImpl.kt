/*
 * Holds a one-shot Boolean swipe-refresh event, exposed read-only as LiveData and set through
 * postValue, so callers on any thread can toggle it.
 */
package com.belnevan.mercer.core.vm.event.impl

import androidx.lifecycle.LiveData
import com.belnevan.mercer.core.vm.SingleLiveEvent
import com.belnevan.mercer.core.vm.event.SwipeRefreshEventSupport

class SwipeRefreshEventSupportImpl : SwipeRefreshEventSupport {
  private val swipeRefreshEvent = SingleLiveEvent<Boolean>()

  override fun swipeRefreshEvent(): LiveData<Boolean> {
    return swipeRefreshEvent
  }

  override fun swipeRefreshEvent(value: Boolean) {
    swipeRefreshEvent.postValue(value)
  }
}

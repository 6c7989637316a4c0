/*
 * Turns a Flow's lifecycle into one-shot Page events: PageLoading when collection starts,
 * PageSuccess on the first item or on normal completion, and PageFailure when the flow ends with
 * an error. One AtomicBoolean is shared by every flow wrapped by this instance, so PageLoading is
 * skipped once a load has succeeded.
 */
package com.belnevan.mercer.core.vm.event.impl

import androidx.lifecycle.LiveData
import com.belnevan.mercer.core.vm.Page
import com.belnevan.mercer.core.vm.PageFailure
import com.belnevan.mercer.core.vm.PageLoading
import com.belnevan.mercer.core.vm.PageSuccess
import com.belnevan.mercer.core.vm.SingleLiveEvent
import com.belnevan.mercer.core.vm.event.PageEventSupport
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class PageEventSupportImpl : PageEventSupport {
  private val loadComplete = AtomicBoolean(false)
  private val pageEvent = SingleLiveEvent<Page>()

  override fun pageEvent(): LiveData<Page> {
    return pageEvent
  }

  override fun pageEvent(value: Page) {
    pageEvent.postValue(value)
  }

  override fun <T> Flow<T>.pageEvent(): Flow<T> {
    return onStart {
      if (!loadComplete.get()) {
        pageEvent(PageLoading)
      }
    }.onCompletion { it ->
      if (it != null) {
        // Clearing the flag lets the next collection post PageLoading again.
        loadComplete.set(false)
        pageEvent(PageFailure(it))
      } else {
        // compareAndSet posts success only once: if an item already set the flag, an empty-handed
        // completion posts nothing.
        if (loadComplete.compareAndSet(false, true)) {
          pageEvent(PageSuccess)
        }
      }
    }.onEach { t ->
      if (loadComplete.compareAndSet(false, true)) {
        pageEvent(PageSuccess)
      }
    }
  }
}

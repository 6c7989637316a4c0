/*
 * Declares a page state exposed as LiveData with a setter, and a flow extension that each
 * implementer defines.
 */
package com.belnevan.mercer.core.vm.event

import androidx.lifecycle.LiveData
import com.belnevan.mercer.core.vm.Page
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

interface PageEventSupport {
    fun pageEvent(): LiveData<Page>
    fun pageEvent(value: Page)
    fun <T> Flow<T>.pageEvent(): Flow<T>

    /**
     * Builds a cold flow from the block and passes it through the implementer's pageEvent
     * extension.
     */
    fun <T> pageEvent(block: suspend FlowCollector<T>.() -> Unit): Flow<T> = flow(block).pageEvent()
}

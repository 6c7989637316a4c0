/*
 * Unwraps each upstream Disparate into its id set, sending an empty set downstream when its data
 * is null.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import com.belnevan.mercer.core.model.Disparate
import kotlinx.coroutines.flow.FlowCollector

class SelectedIdsFlowCollector(private val collector: FlowCollector<Set<Long>>) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        val disparate = value as Disparate<Set<Long>?>
        collector.emit(disparate.data ?: emptySet())
    }
}

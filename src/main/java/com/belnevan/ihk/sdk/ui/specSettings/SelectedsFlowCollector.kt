/*
 * Emits the size of each upstream set, so {4, 9} gives 2; non-set values fail the cast.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import kotlinx.coroutines.flow.FlowCollector

class SelectedsFlowCollector(private val collector: FlowCollector<Int>) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        val sets = value as Set<*>
        collector.emit(sets.size)
    }
}

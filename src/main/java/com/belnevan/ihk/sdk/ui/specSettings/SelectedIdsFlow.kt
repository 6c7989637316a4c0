/*
 * Turns an untyped upstream flow into selected id sets; SelectedIdsFlowCollector converts each
 * emitted value.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedIdsFlow(private val upstream: Flow<Any>) : Flow<Set<Long>> {

    override suspend fun collect(collector: FlowCollector<Set<Long>>) =
        upstream.collect(SelectedIdsFlowCollector(collector))
}

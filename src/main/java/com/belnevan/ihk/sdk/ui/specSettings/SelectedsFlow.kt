/*
 * Turns an untyped upstream flow into counts; SelectedsFlowCollector sizes each collected set.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedsFlow(private val upstream: Flow<Any>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) =
        upstream.collect(SelectedsFlowCollector(collector))
}

/*
 * Turns an untyped upstream flow into text; SelectedNumFlowCollector formats each value as it is
 * collected.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedNumFlow(private val upstream: Flow<Any>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) =
        upstream.collect(SelectedNumFlowCollector(collector))
}

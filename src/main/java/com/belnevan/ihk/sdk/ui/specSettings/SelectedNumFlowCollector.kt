package com.belnevan.ihk.sdk.ui.specSettings

import kotlinx.coroutines.flow.FlowCollector

class SelectedNumFlowCollector(private val collector: FlowCollector<String>) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Formats each upstream number as whole-number text: 2.9 becomes "2", since toInt drops
        // the fraction.
        val numText = (value as Number).toInt().toString()
        collector.emit(numText)
    }
}

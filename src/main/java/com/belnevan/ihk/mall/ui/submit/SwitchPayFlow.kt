package com.belnevan.ihk.mall.ui.submit

import android.content.Context

import com.belvazo.merchant.model.PayResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream pay request to the pay result of its channel, paired with the order id.
 */
class SwitchPayFlow(
    private val source: Flow<Any?>,
    private val model: SubmitBuyOrderViewModel,
    private val context: Context
) : Flow<Pair<PayResponse, String>> {

    override suspend fun collect(collector: FlowCollector<Pair<PayResponse, String>>) {
        // Every collect restarts the source with a new SwitchPayCollector, so requests are handled
        // one at a time, in source order.
        source.collect(SwitchPayCollector(collector, model, context))
    }
}

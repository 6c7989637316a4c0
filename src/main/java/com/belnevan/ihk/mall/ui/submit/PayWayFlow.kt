/*
 * Routes each value of an upstream flow through PayWayCollector to produce amount-and-pay-ways
 * pairs, and every downstream collection collects the upstream again.
 */
package com.belnevan.ihk.mall.ui.submit

import com.belnevan.ihk.mall.model.PayWay
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PayWayFlow(
    private val upstream: Flow<*>,
    private val model: SubmitBuyOrderViewModel
) : Flow<Pair<BigDecimal, List<PayWay>>> {

    override suspend fun collect(collector: FlowCollector<Pair<BigDecimal, List<PayWay>>>) {
        upstream.collect(PayWayCollector(collector, model))
    }

}

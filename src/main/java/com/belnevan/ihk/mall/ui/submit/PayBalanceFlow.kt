/*
 * Turns an upstream flow of amount-and-pay-ways pairs into a flow of Triples by routing each value
 * through PayBalanceCollector, which may query the balance first.
 */
package com.belnevan.ihk.mall.ui.submit

import com.belnevan.ihk.mall.model.PayWay
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PayBalanceFlow(
    private val upstream: Flow<*>,
) : Flow<Triple<BigDecimal, BigDecimal, List<PayWay>>> {

    override suspend fun collect(collector: FlowCollector<Triple<BigDecimal, BigDecimal, List<PayWay>>>) {
        upstream.collect(PayBalanceCollector(collector))
    }

}

/*
 * Takes each amount from upstream, turns loading on, fetches the available pay ways and emits the
 * amount paired with them. A failed request throws NetException. A successful one with a null or
 * empty list throws LocalException, so downstream only ever receives a non-empty pay way list.
 */
package com.belnevan.ihk.mall.ui.submit

import com.belnevan.ihk.mall.R
import com.belnevan.ihk.mall.model.PayWay
import com.belnevan.ihk.mall.network.MallApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.throwable.exception.NetException
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

class PayWayCollector(
    private val collector: FlowCollector<Pair<BigDecimal, List<PayWay>>>,
    private val model: SubmitBuyOrderViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        value as BigDecimal
        model.loadingEvent(true)
        val result = ApiLocator[MallApi::class.java].queryAvailablePayWay()
        if (result.success()) {
            val payWays = result.result
            if (payWays.isNullOrEmpty()) {
                throw LocalException(R.string.zanbuzhichigoumai)
            } else {
                collector.emit(value to payWays)
            }
        } else {
            throw NetException(result)
        }
    }
}

/*
 * Adds the available balance to each (amount, pay ways) pair from upstream. It emits a Triple of
 * amount, balance and pay ways in that order, and leaves the first and third values unchanged.
 */
package com.belnevan.ihk.mall.ui.submit

import com.belvazo.merchant.common.ext.Balance
import com.belnevan.ihk.mall.model.PayWay
import com.belnevan.ihk.mall.network.MallApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.NetException
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

class PayBalanceCollector(
    private val collector: FlowCollector<Triple<BigDecimal, BigDecimal, List<PayWay>>>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        value as Pair<BigDecimal, List<PayWay>>
        // The balance is only queried when balance payment is offered
        val balancePayWay = value.second.firstOrNull { it.payName == Balance.code }
        val balance = if (balancePayWay != null) {
            val result = ApiLocator[MallApi::class.java].queryAvailableBalance()
            // A failed query ends the flow with NetException, while a successful one with a null
            // result counts as a zero balance.
            if (result.failure()) throw NetException(result) else result.result ?: BigDecimal.ZERO
        } else {
            BigDecimal.ZERO
        }
        collector.emit(Triple(value.first, balance, value.second))
    }
}

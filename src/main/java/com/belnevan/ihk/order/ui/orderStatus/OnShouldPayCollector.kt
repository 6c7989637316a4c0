/*
 * Flow collector that ignores each incoming value and emits a fresh viewModel.calculate() result
 * downstream, one per upstream emission.
 */
package com.belnevan.ihk.order.ui.orderStatus

import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

class OnShouldPayCollector<T>(
    private val collector: FlowCollector<BigDecimal>,
    private val viewModel: OrderStatusViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val shouldPay = viewModel.calculate()
        collector.emit(shouldPay)
    }
}

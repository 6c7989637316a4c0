/*
 * Flow of BigDecimal values. Collecting it collects source through OnShouldPayCollector, which
 * emits viewModel.calculate() once for each OrderInfo emitted. The order values themselves are
 * never read.
 */
package com.belnevan.ihk.order.ui.orderStatus

import com.belvazo.merchant.common.model.order.OrderInfo
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnShouldPayFlow(
    private val source: Flow<OrderInfo>,
    private val viewModel: OrderStatusViewModel
) : Flow<BigDecimal> {
    override suspend fun collect(collector: FlowCollector<BigDecimal>) {
        source.collect(OnShouldPayCollector(collector, viewModel))
    }
}

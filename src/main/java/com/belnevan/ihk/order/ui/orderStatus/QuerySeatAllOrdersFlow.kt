/*
 * Turns a flow of optional order ids into a flow of seat order query results. Each upstream id
 * triggers one API call for the fixed seat and change value. Each result is emitted downstream in
 * the same order.
 */
package com.belnevan.ihk.order.ui.orderStatus

import com.belvazo.merchant.common.model.order.OrderDetail
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QuerySeatAllOrdersFlow(
    private val source: Flow<Long?>,
    private val seatId: Long,
    private val change: Int?
) : Flow<NetResult<OrderDetail>> {
    override suspend fun collect(
        flowCollector: FlowCollector<NetResult<OrderDetail>>
    ) {
        // Nothing is queried until this flow is collected, and each collector collects the source
        // again.
        source.collect(object : FlowCollector<Long?> {
            override suspend fun emit(value: Long?) {
                flowCollector.emit(
                    (ApiLocator[OrderApi::class.java]).querySeatAllOrders(
                        seatId, value, change
                    )
                )
            }
        })
    }
}

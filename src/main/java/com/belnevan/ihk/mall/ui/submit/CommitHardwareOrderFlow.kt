/*
 * Wraps an upstream flow so that every value it emits passes through CommitHardwareOrderCollector,
 * which yields PayRequests carrying committed order ids.
 */
package com.belnevan.ihk.mall.ui.submit

import com.belnevan.ihk.mall.bean.PayRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CommitHardwareOrderFlow(
    private val upstream: Flow<*>,
    private val model: SubmitBuyOrderViewModel
) : Flow<PayRequest> {

    override suspend fun collect(collector: FlowCollector<PayRequest>) {
        upstream.collect(CommitHardwareOrderCollector(collector, model))
    }
}

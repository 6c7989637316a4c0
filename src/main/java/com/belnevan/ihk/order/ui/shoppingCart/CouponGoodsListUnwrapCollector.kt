package com.belnevan.ihk.order.ui.shoppingCart

import com.belnevan.mercer.core.model.NetResult

import kotlinx.coroutines.flow.FlowCollector

// Passes on the payload of a successful result and fails the flow otherwise.
class CouponGoodsListUnwrapCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<NetResult<T>> {
    override suspend fun emit(value: NetResult<T>) {
        if (!value.success()) {
            throw Exception("")
        }
        // Only reached on success, so downstream never receives a failed result.
        downstream.emit(value.result as T)
    }
}

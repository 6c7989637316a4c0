/*
 * Fetches the coupon list for the given business and type through the OrderApi that ApiLocator
 * supplies, and emits the NetResult as received, so each invocation emits exactly once.
 */
package com.belnevan.ihk.order.ui.shoppingCart

import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.sdk.model.combos.AllCouponList
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult

import kotlinx.coroutines.flow.FlowCollector

internal class AllCouponListCollector(
    private val business: Long,
    private val type: Int,
) {
    suspend operator fun invoke(collector: FlowCollector<NetResult<List<AllCouponList>>>) {
        val api = ApiLocator.get(OrderApi::class.java)
        collector.emit(
            api.getAllCouponList(business, type)
        )
    }
}

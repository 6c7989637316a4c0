/*
 * Unwraps a flow of network results into their possibly null combo lists through
 * CouponGoodsListUnwrapCollector; the first unsuccessful result throws, which ends collection.
 */
package com.belnevan.ihk.order.ui.shoppingCart

import com.belnevan.ihk.sdk.model.combos.CombosGoodsBean
import com.belnevan.mercer.core.model.NetResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CouponGoodsListUnwrapFlow(
    private val source: Flow<NetResult<List<CombosGoodsBean>?>>,
) : Flow<List<CombosGoodsBean>?> {
    override suspend fun collect(collector: FlowCollector<List<CombosGoodsBean>?>) {
        source.collect(CouponGoodsListUnwrapCollector(collector))
    }
}

/*
 * Adapts an untyped upstream into a flow of GoodsSimpleRecord lists. Conversion runs in
 * QueryGoodsByNameMapCollector each time the flow is collected.
 */
package com.belnevan.ihk.goods.ui.goodsSettings

import com.belnevan.ihk.goods.model.GoodsSimpleRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QueryGoodsByNameMapFlow(
    private val upstream: Flow<Any?>
) : Flow<ArrayList<GoodsSimpleRecord>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<GoodsSimpleRecord>>) {
        upstream.collect(
            QueryGoodsByNameMapCollector(collector)
        )
    }
}

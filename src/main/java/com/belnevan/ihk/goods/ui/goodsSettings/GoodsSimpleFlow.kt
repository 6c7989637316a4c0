package com.belnevan.ihk.goods.ui.goodsSettings

import com.belnevan.ihk.goods.model.GoodsCategoryRecord
import com.belnevan.ihk.goods.model.GoodsSimpleRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] of the distinct goods contained in the upstream category lists.
 */
internal class GoodsSimpleFlow(
    private val flow: Flow<List<GoodsCategoryRecord>>
) : Flow<List<GoodsSimpleRecord>> {
    override suspend fun collect(collector: FlowCollector<List<GoodsSimpleRecord>>) {
        // One list per upstream list; an empty category list still emits an empty goods list.
        flow.collect(GoodsSimpleCollector(collector))
    }
}

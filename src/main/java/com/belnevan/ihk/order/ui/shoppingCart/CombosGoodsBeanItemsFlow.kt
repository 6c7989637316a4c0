/*
 * Adapts a flow of optional combo lists into a flow of item lists; each upstream emission is
 * flattened by CombosGoodsBeanItemsCollector into exactly one list.
 */
package com.belnevan.ihk.order.ui.shoppingCart

import com.belnevan.ihk.sdk.model.combos.CombosGoodsBean
import com.belnevan.ihk.sdk.model.combos.CombosGoodsBeanItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombosGoodsBeanItemsFlow(
    private val source: Flow<List<CombosGoodsBean>?>
) : Flow<ArrayList<CombosGoodsBeanItem>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<CombosGoodsBeanItem>>) {
        source.collect(CombosGoodsBeanItemsCollector(collector))
    }
}

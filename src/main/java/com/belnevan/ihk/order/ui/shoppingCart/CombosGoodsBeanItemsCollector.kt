package com.belnevan.ihk.order.ui.shoppingCart

import com.belnevan.ihk.sdk.model.combos.CombosGoodsBean
import com.belnevan.ihk.sdk.model.combos.CombosGoodsBeanItem

import kotlinx.coroutines.flow.FlowCollector

// Flattens every combo into its items; a null list yields an empty one.
class CombosGoodsBeanItemsCollector(
    private val downstream: FlowCollector<ArrayList<CombosGoodsBeanItem>>,
) : FlowCollector<List<CombosGoodsBean>?> {
    override suspend fun emit(value: List<CombosGoodsBean>?) {
        // Every emission builds a new list, so lists already passed downstream are never touched
        // again.
        val list = ArrayList<CombosGoodsBeanItem>()
        value?.forEach { combosGoodsBean ->
            list += combosGoodsBean.convertCombosGoodsBeanItemList(1, 1)
        }
        downstream.emit(list)
    }
}

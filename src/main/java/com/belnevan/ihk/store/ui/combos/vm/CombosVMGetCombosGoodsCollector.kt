/*
 * Flattens each emitted CombosGoodsBean list into one GoodsBean list, converting the inner items
 * with combosGoodsType, then passes that list downstream.
 */
package com.belnevan.ihk.store.ui.combos.vm

import com.belnevan.ihk.sdk.model.combos.CombosGoodsBean
import com.belnevan.ihk.sdk.model.combos.GoodsBean

import kotlinx.coroutines.flow.FlowCollector

internal class CombosVMGetCombosGoodsCollector(
  private val collector: FlowCollector<List<GoodsBean>>,
  private val combosGoodsType: Int) : FlowCollector<List<CombosGoodsBean>> {

  override suspend fun emit(value: List<CombosGoodsBean>) {
    val list = mutableListOf<GoodsBean>()
    for (combosGoodsBean in value) {
      list.addAll(combosGoodsBean.list.map {
        it.convertToGoodsBean(combosGoodsType)
      }.sortedWith(CombosVMGetCombosGoodsInnerComparator()))
    }
    // sortedWith is stable, so items with equal seq from different groups keep the order they were
    // added in.
    collector.emit(list.sortedWith(CombosVMGetCombosGoodsComparator()))

  }
}

/*
 * Flattens each emitted CombosGoodsBean list into one GoodsBean list, converted with
 * combosGoodsType, and keeps the incoming order of groups and items.
 */
package com.belnevan.ihk.store.ui.combos.vm

import com.belnevan.ihk.sdk.model.combos.CombosGoodsBean
import com.belnevan.ihk.sdk.model.combos.GoodsBean

import kotlinx.coroutines.flow.FlowCollector

internal class CombosVMGetSearchGoodsListCollector(
  private val collector: FlowCollector<ArrayList<GoodsBean>>,
  private val combosGoodsType: Int) : FlowCollector<List<CombosGoodsBean>> {

  override suspend fun emit(value: List<CombosGoodsBean>) {
    val list = arrayListOf<GoodsBean>()
    // Nothing is sorted here, so search results keep the order in which the upstream delivered
    // them.
    for (combosGoodsBean in value)
      list.addAll(combosGoodsBean.list.map {
        it.convertToGoodsBean(combosGoodsType)
      })

    collector.emit(list)
  }
}

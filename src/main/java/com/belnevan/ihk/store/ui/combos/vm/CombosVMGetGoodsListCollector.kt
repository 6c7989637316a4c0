/*
 * Turns each emitted CombosGoodsBean list into one flat list of CombosGoodsBeanItem for the
 * downstream collector, with groups in seq order.
 */
package com.belnevan.ihk.store.ui.combos.vm

import com.belnevan.ihk.sdk.model.combos.CombosGoodsBean
import com.belnevan.ihk.sdk.model.combos.CombosGoodsBeanItem

import kotlinx.coroutines.flow.FlowCollector

internal class CombosVMGetGoodsListCollector(
  private val collector: FlowCollector<ArrayList<CombosGoodsBeanItem>>,
  private val activeOrCoupon: Int) : FlowCollector<List<CombosGoodsBean>> {

  override suspend fun emit(value: List<CombosGoodsBean>) {
    val list = arrayListOf<CombosGoodsBeanItem>()
    // Empty groups are dropped after sorting. For example, groups with seq 2, 1 (empty list) and 3
    // give the items of 2, then those of 3.
    val sortedList = value.sortedWith(CombosVMGetGoodsListComparator())
      .filter { it.list.isNotEmpty() }
    for (combosGoodsBean in sortedList) {
      list.addAll(combosGoodsBean.convertCombosGoodsBeanItemList(activeOrCoupon))

    }

    collector.emit(list)
  }
}

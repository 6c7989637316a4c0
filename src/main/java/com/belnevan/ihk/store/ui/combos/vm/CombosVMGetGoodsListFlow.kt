/*
 * Turns a flow of CombosGoodsBean lists into a flow of flattened CombosGoodsBeanItem lists. Each
 * collect call collects the upstream flow again and converts the items with activeOrCoupon.
 */
package com.belnevan.ihk.store.ui.combos.vm

import com.belnevan.ihk.sdk.model.combos.CombosGoodsBean
import com.belnevan.ihk.sdk.model.combos.CombosGoodsBeanItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CombosVMGetGoodsListFlow(
  private val flow: Flow<List<CombosGoodsBean>>,
  private val activeOrCoupon: Int)
  : Flow<ArrayList<CombosGoodsBeanItem>> {

  override suspend fun collect(collector: FlowCollector<ArrayList<CombosGoodsBeanItem>>) {
    flow.collect(CombosVMGetGoodsListCollector(collector, activeOrCoupon))
  }
}

/*
 * Turns a flow of CombosGoodsBean lists into a flow of unsorted GoodsBean ArrayLists. Each collect
 * call collects the upstream flow again through CombosVMGetSearchGoodsListCollector.
 */
package com.belnevan.ihk.store.ui.combos.vm

import com.belnevan.ihk.sdk.model.combos.CombosGoodsBean
import com.belnevan.ihk.sdk.model.combos.GoodsBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CombosVMGetSearchGoodsListFlow(
  private val flow: Flow<List<CombosGoodsBean>>,
  private val combosGoodsType: Int)
  : Flow<ArrayList<GoodsBean>> {

  override suspend fun collect(collector: FlowCollector<ArrayList<GoodsBean>>) {
    flow.collect(CombosVMGetSearchGoodsListCollector(collector, combosGoodsType))
  }
}

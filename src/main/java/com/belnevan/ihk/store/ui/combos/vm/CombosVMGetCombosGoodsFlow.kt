/*
 * Turns a flow of CombosGoodsBean lists into a flow of flattened GoodsBean lists sorted by seq.
 * Each collect call collects the upstream flow again, through a new
 * CombosVMGetCombosGoodsCollector.
 */
package com.belnevan.ihk.store.ui.combos.vm

import com.belnevan.ihk.sdk.model.combos.CombosGoodsBean
import com.belnevan.ihk.sdk.model.combos.GoodsBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CombosVMGetCombosGoodsFlow(
  private val flow: Flow<List<CombosGoodsBean>>,
  private val combosGoodsType: Int,
) : Flow<List<GoodsBean>> {
  override suspend fun collect(collector: FlowCollector<List<GoodsBean>>) {
    flow.collect(CombosVMGetCombosGoodsCollector(collector, combosGoodsType))
  }
}

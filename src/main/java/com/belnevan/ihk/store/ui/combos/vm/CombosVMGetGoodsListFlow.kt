package com.belnevan.ihk.store.ui.combos.vm

import com.belnevan.ihk.sdk.model.combos.CombosGoodsBean
import com.belnevan.ihk.sdk.model.combos.CombosGoodsBeanItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect re-collects upstream and emits one ArrayList of items per group list.
 * activeOrCoupon is passed unchanged to every conversion.
 */
internal class CombosVMGetGoodsListFlow(
  private val flow: Flow<List<CombosGoodsBean>>,
  private val activeOrCoupon: Int)
  : Flow<ArrayList<CombosGoodsBeanItem>> {

  override suspend fun collect(collector: FlowCollector<ArrayList<CombosGoodsBeanItem>>) {
    flow.collect(for_vm_CombosVMGetGoodsListCollector(collector, activeOrCoupon))
  }
}

private fun for_vm_CombosVMGetGoodsListCollector(
  collector: FlowCollector<ArrayList<CombosGoodsBeanItem>>,
  activeOrCoupon: Int) = CombosVMGetGoodsListCollector(collector, activeOrCoupon)

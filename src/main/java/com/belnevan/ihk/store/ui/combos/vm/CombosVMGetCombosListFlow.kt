/*
 * Turns a flow of NetResult-wrapped CombosBean lists into a flow of plain lists. It keeps the view
 * model so that a null result can clear the view model's combo list before the flow fails.
 */
package com.belnevan.ihk.store.ui.combos.vm

import com.belnevan.ihk.sdk.model.combos.CombosBean
import com.belnevan.mercer.core.model.NetResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CombosVMGetCombosListFlow(
  private val flow: Flow<NetResult<List<CombosBean>>>,
  private val vm: CombosVM)
  : Flow<List<CombosBean>> {

  override suspend fun collect(collector: FlowCollector<List<CombosBean>>) {
    flow.collect(CombosVMGetCombosListCollector(collector, vm))
  }
}

/*
 * Unwraps each NetResult and forwards its CombosBean list downstream, or fails the flow when the
 * result is null.
 */
package com.belnevan.ihk.store.ui.combos.vm

import com.belnevan.ihk.sdk.model.combos.CombosBean
import com.belnevan.mercer.core.R
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.NetException

import kotlinx.coroutines.flow.FlowCollector

internal class CombosVMGetCombosListCollector(
  private val collector: FlowCollector<List<CombosBean>>,
  private val vm: CombosVM) : FlowCollector<NetResult<List<CombosBean>>> {

  override suspend fun emit(value: NetResult<List<CombosBean>>) {
    if (value.result == null) {

      // The empty list is posted before the NetException is thrown, so observers of _combosList
      // are cleared even though collection stops.
      vm._combosList.postValue(listOf())
      throw NetException(value.code, R.string.shujuweikong)
    } else {
      collector.emit(value.result)
    }
  }
}

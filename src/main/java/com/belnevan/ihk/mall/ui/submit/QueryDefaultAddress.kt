/*
 * Fetches the default address through MallApi from ApiLocator's default lookup, awaits it and
 * emits the NetResult whether it succeeded or failed.
 */
package com.belnevan.ihk.mall.ui.submit

import com.belnevan.ihk.mall.model.AddressRecord
import com.belnevan.ihk.mall.network.MallApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetResult<AddressRecord>>.emitDefaultAddress() {
  val result = ApiLocator[MallApi::class.java].queryDefaultAddress().await()
  emit(result)
}

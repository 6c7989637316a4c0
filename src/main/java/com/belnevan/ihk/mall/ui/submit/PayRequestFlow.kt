/*
 * Flow of PayRequest that, on each collection, collects sourceFlow through a PayInterceptCollector
 * built from the downstream collector, the view model and the products, so that collector decides
 * what is emitted.
 */
package com.belnevan.ihk.mall.ui.submit

import com.belnevan.ihk.mall.bean.PayRequest
import com.belnevan.ihk.mall.model.ProductRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PayRequestFlow(private val sourceFlow: Flow<Any?>, private val viewModel: SubmitBuyOrderViewModel, private val products: List<ProductRecord>) : Flow<PayRequest> {
  override suspend fun collect(collector: FlowCollector<PayRequest>) {
    sourceFlow.collect(PayInterceptCollector(collector, viewModel, products))
  }
}

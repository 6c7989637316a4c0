/*
 * For each upstream value, sends a goods delete request and brackets it with loading events on
 * GoodsManageViewModel. It then passes the NetResult downstream.
 */
package com.belnevan.ihk.goods.ui.goodsSettings

import com.belnevan.ihk.goods.model.RuleDelete
import com.belnevan.ihk.goods.net.GoodsApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import kotlinx.coroutines.flow.FlowCollector

class OnDeleteMapCollector<T>(
    private val downstream: FlowCollector<NetResult<List<RuleDelete>>>,
    private val viewModel: GoodsManageViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.loadingEvent(true)
        val goodsApi = ApiLocator.get(GoodsApi::class.java)
        // Upstream must emit the list of goods ids to delete.
        val rsp = goodsApi.deleteGoods(value as List<Long>)
        viewModel.loadingEvent(false)
        if (rsp.success()) {
            // The selection is cleared only after a successful delete, but the result is emitted
            // downstream either way.
            viewModel.onSelect(null)
        }
        downstream.emit(rsp)
    }
}

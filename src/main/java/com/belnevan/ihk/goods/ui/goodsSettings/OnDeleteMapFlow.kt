/*
 * Turns each value of an untyped upstream into a goods delete request, with OnDeleteMapCollector
 * handling each value.
 */
package com.belnevan.ihk.goods.ui.goodsSettings

import com.belnevan.ihk.goods.model.RuleDelete
import com.belnevan.mercer.core.model.NetResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnDeleteMapFlow(
    private val upstream: Flow<Any?>,
    private val viewModel: GoodsManageViewModel
) : Flow<NetResult<List<RuleDelete>>> {
    override suspend fun collect(collector: FlowCollector<NetResult<List<RuleDelete>>>) {
        upstream.collect(OnDeleteMapCollector(collector, viewModel))
    }
}

/*
 * Turns each Unit trigger from the upstream flow into the result of validating and saving the
 * edited goods, via EditGoodsMapCollector.
 */
package com.belnevan.ihk.goods.ui.editGoods

import com.belnevan.mercer.core.model.NetResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EditGoodsMap(
    private val flow: Flow<Unit>, private val model: EditGoodsViewModel
) : Flow<NetResult<Any>> {
    override suspend fun collect(collector: FlowCollector<NetResult<Any>>) {
        flow.collect(EditGoodsMapCollector(collector, model))
    }
}

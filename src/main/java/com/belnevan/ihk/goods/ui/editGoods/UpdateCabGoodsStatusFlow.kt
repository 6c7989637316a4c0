/*
 * Wraps a NetResult flow into a Flow<Unit> whose items mark a completed status change. It is cold,
 * so nothing runs until collect is called.
 */
package com.belnevan.ihk.goods.ui.editGoods

import com.belnevan.mercer.core.model.NetResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateCabGoodsStatusFlow(private val flow: Flow<NetResult<*>>,
                               private val model: EditGoodsViewModel,
                               private val clickAction: String,
                               private val upStatus: Int?,
                               private val sellStatus: Int?,
                               private val recommend: Int?)
    : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each collect builds a fresh UpdateCabGoodsStatusCollector with the same fixed arguments,
        // so every upstream result posts the same action.
        flow.collect(UpdateCabGoodsStatusCollector(collector,
                                                   model,
                                                   clickAction,
                                                   upStatus,
                                                   sellStatus,
                                                   recommend))
    }
}

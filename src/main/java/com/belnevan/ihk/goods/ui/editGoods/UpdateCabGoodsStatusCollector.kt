/*
 * Reacts to a finished goods status request. For each NetResult it works out the action from the
 * stored click and status arguments, broadcasts it with LiveEventBus, refreshes the goods list,
 * and only then emits Unit downstream.
 */
package com.belnevan.ihk.goods.ui.editGoods

import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.mercer.core.model.NetResult

import kotlinx.coroutines.flow.FlowCollector

class UpdateCabGoodsStatusCollector(private val collector: FlowCollector<Unit>,
                                    private val model: EditGoodsViewModel,
                                    private val clickAction: String,
                                    private val upStatus: Int?,
                                    private val sellStatus: Int?,
                                    private val recommend: Int?)
    : FlowCollector<NetResult<*>> {

    override suspend fun emit(value: NetResult<*>) {
        // The result's own contents are not read here, so the posted value depends only on the
        // constructor arguments.
        val action = model.action(clickAction, upStatus, sellStatus, recommend)

        // Broadcast the changed status and refresh the goods list
        LiveEventBus.get<Pair<Int?, Boolean>>("edit_goods_status")
                .post(action to true)
        model.notifyGoodsList()
        collector.emit(Unit)
    }
}

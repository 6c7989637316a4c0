package com.belnevan.ihk.order.ui.shoppingCart

import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.model.UpdateGreens
import com.belnevan.mercer.core.model.NetResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * Ignores each value it receives and only posts the order id on update_switch, so every response,
 * whatever its content, triggers that event.
 */
internal class SwitchUpdateCollector(val updateGreens: UpdateGreens) : FlowCollector<NetResult<Any>> {
    override suspend fun emit(value: NetResult<Any>) {
        LiveEventBus.get<Long>("update_switch").post(updateGreens.orderId)
    }


}

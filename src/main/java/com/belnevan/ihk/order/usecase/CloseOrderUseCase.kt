/*
 * Closes an order by its id through OrderApi, wrapping the request in loadingEvent and passing the
 * result through checkCode. For each result that gets past checkCode, list-refresh events are
 * posted by orderType. A type of 0 refreshes the advance list, 1 refreshes the take-away list, and
 * any other value refreshes both.
 */
package com.belnevan.ihk.order.usecase

import com.belvazo.merchant.common.model.order.OrderInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.vm.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class CloseOrderUseCase : UseCase() {

    fun action(orderInfo: OrderInfo?): Flow<NetResult<Any>> {
        return loadingEvent(flow {
            // A null orderInfo throws inside the cold flow, so the error reaches the collector
            // rather than the caller of action.
            if (orderInfo == null) throw NullPointerException("orderInfo.id can not be null.")
            val id = orderInfo.id

            val api = ApiLocator.get(OrderApi::class.java)
            // Nothing is emitted before this call, so the refresh events below follow only a
            // returned response.
            emit(api.closeOrder(id))
        }).checkCode()
            .onEach {
                when (orderInfo?.orderType) {
                    0 -> {
                        LiveEventBus.get<Unit>("event_update_advance_list").post(Unit)
                    }
                    1 -> {
                        LiveEventBus.get<Unit>("event_update_take_way_list").post(Unit)
                    }
                    else -> {
                        LiveEventBus.get<Unit>("event_update_advance_list").post(Unit)
                        LiveEventBus.get<Unit>("event_update_take_way_list").post(Unit)
                    }
                }
            }

    }
}

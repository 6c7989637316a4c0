/*
 * Deletes an order through OrderApi and, on success, posts LiveEventBus refresh events chosen by
 * orderType; on failure, codes 551 and 552 post a switch-update event or navigate to the main
 * route. actionAsFlow wraps action in a single-emission flow, then passes it through the base
 * class's loading, code-check and throwable-handling operators.
 */
package com.belnevan.ihk.order.usecase

import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.vm.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteOrderUseCase : UseCase() {

    fun actionAsFlow(id: Long, orderType: Int? = null, isPrint: Int = 0): Flow<NetResult<Any>> {

        // The flow emits exactly one result; throwable supplies a FinishException for the error
        // handling that follows.
        return flow { emit(action(id, orderType, isPrint)) }
            .loadingEvent()
            .checkCode()
            .throwable { FinishException() }
            .handleThrowable()
    }

    suspend fun action(id: Long, orderType: Int? = null, isPrint: Int = 0): NetResult<Any> {
        val api = ApiLocator.get(OrderApi::class.java)
        // apply returns the API result itself, so callers get it unchanged whatever events are
        // posted.
        return api.deleteOrder(id,isPrint).apply {
            if (success()) {
                // orderType 1 refreshes only the take-way list and 0 only the advance list; null
                // or any other value reaches else and refreshes both.
                when (orderType) {
                    1 -> {
                        LiveEventBus.get<Unit>("event_update_take_way_list").post(Unit)
                    }
                    0 -> {
                        LiveEventBus.get<Unit>("event_update_advance_list").post(Unit)
                    }
                    else -> {
                        LiveEventBus.get<Unit>("event_update_advance_list").post(Unit)
                        LiveEventBus.get<Unit>("event_update_take_way_list").post(Unit)
                    }
                }
            }else{
                 // Failure codes other than 551 and 552 post nothing and do not navigate.
                 when(code){
                    551->{
                        LiveEventBus.get<Long>("update_switch").post(id)
                    }
                    552->{
                      route("/common/MainActivity").navigation()
                    }
                }
            }
        }
    }
}

/*
 * Runs two order-API calls as flows in the lifecycle scope: moving an order to another seat, and
 * loading seat status as a flat table list. Both pipelines pass through checkCode and
 * handleThrowable before launchIn. The seat change hands failing codes to the caller's error
 * lambda.
 */
package com.belnevan.ihk.order.ui.changeSeat

import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.model.TableInfo
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ChangeSeatNoViewModel : VModel() {
    fun changeSeatNo(
        orderId: Long,
        seatId: Long,
        error: (code: Int, msg: String) -> Unit
    ): Job = handleThrowable(
        loadingEvent(
            ApiLocator.get(OrderApi::class.java)
                .changeSeatNo(orderId, seatId)
        )
            .checkCode { code, msg ->
                error(code, msg)
            }
            .onEach {
                // Success is signalled by throwing rather than emitting; the lambda given with the
                // exception posts Unit under the "event_change_seat_no" bus key.
                throw FinishException(string(R.string.huanzhuochenggong)) { _, _ ->
                    LiveEventBus.get(
                        "event_change_seat_no",
                        Any::class.java
                    ).post(Unit)
                }
            }
    ).launchIn(requireLifecycleScope())

    /**
     * A null result becomes an empty list, so block still runs with no entries.
     */
    fun queryOrderByAllSeat(
        seatId: Long,
        block: (List<TableInfo>) -> Unit
    ) {
        handleThrowable(
            swipeRefreshEvent(
                flow {
                    emit(ApiLocator.get(OrderApi::class.java).querySeatStatus(seatId = seatId))
                }
            )
                .checkCode()
                .map {
                    (it.result ?: emptyList())
                        .convertTableInfo()
                }
                .onEach { block(it) }
        ).launchIn(requireLifecycleScope())
    }
}

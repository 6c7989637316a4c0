/*
 * Backs the take-meals action in an order bottom bar. initialize registers a
 * TakeMealsOrderUseCase. navigationEvent first asks the optional interceptor, then reads the
 * current order from the attached provider and calls action2 with its id while a loading indicator
 * shows. The result flow goes through checkCode, and its throwable handling supplies a
 * FinishException that posts on three LiveEventBus keys before handleThrowable. onAttach must run
 * before navigationEvent or config is used, because both read the lateinit provider.
 */
package com.belnevan.ihk.order.ui.orderStatus.vm

import com.belvazo.merchant.common.ext.hasRefund
import com.belvazo.merchant.common.model.order.PrintAreaRecord
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.ui.orderStatus.providers.OnOrderBottomNavigationProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnStatusViewModelProvider
import com.belnevan.ihk.order.usecase.TakeMealsOrderUseCase
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.CancelException
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TakeMealsViewModel : VModel(), OnOrderBottomNavigationProvider {

    /**
     * Set only by onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var onStatusViewModelProvider: OnStatusViewModelProvider

    fun onAttach(value: OnStatusViewModelProvider) {
        onStatusViewModelProvider = value
    }

    override fun initialize() {
        super.initialize()

        useCase(TakeMealsOrderUseCase())
    }

    override fun navigationEvent(event: Int, error: (Int, String) -> Unit): Flow<Any> {

        return flow<NetResult<Any>> {
            // A null interceptor counts as approval, so only an explicit false raises
            // CancelException.
            if (intercept?.invoke() != false) {
                val notification = onStatusViewModelProvider.obtain()
                loadingEvent(true)
                // This lookup depends on initialize having registered this use case type.
                val useCase: TakeMealsOrderUseCase =
                    exportUseCases()[TakeMealsOrderUseCase::class.java] as TakeMealsOrderUseCase
                val result = useCase.action2(notification.id)
                loadingEvent(false)
                emit(result)
            } else {
                throw CancelException()
            }
        }.checkCode().let {
            it.throwable({
                FinishException { _, _ ->
                    LiveEventBus.get<Unit>("take_meales").post(Unit)
                    LiveEventBus.get<Unit>("event_update_take_way_list").post(Unit)
                    LiveEventBus.get("ord_bus_eat_first", Any::class.java).post(Unit)
                }
            })
        }.let { handleThrowable(it) }
    }

    /**
     * Set through intercept(); it runs inside the flow every time navigationEvent is collected.
     */
    private var intercept: (suspend () -> Boolean)? = null

    fun intercept(value: suspend () -> Boolean) {
        intercept = value
    }

    /**
     * Lazy, so the title and refundEnabled come from the order at first access and keep those
     * values; refundAction still checks hasRefund on each call.
     */
    override val config: OnOrderBottomNavigationProvider.Config by lazy {
        OnOrderBottomNavigationProvider.Config(
            title = if (onStatusViewModelProvider.obtain().orderType == 0) string(R.string.dingdanwanjie) else string(
                R.string.querenqucan
            ),
            refundEnabled = hasRefund(),
            refundAction = {
                if (hasRefund()) {
                    with(onStatusViewModelProvider.obtain()) {
                        // Opens the order status screen with this order's type and id and operate
                        // code 6.
                        route("/order/OrderStatusActivity").withInt("order_way", orderType)
                            .withLong(
                                "order_id",
                                id
                            ).withInt("key_order_operate", 6)
                            .navigation()
                    }
                }
            })
    }


    private var billPrintInterceptor: (suspend (List<PrintAreaRecord>) -> String)? = null

    fun billPrintInterceptor(block: suspend (List<PrintAreaRecord>) -> String) {
        this.billPrintInterceptor = block
    }
}

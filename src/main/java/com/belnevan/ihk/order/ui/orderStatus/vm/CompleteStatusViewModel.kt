/*
 * Drives the completion step of an order status screen. It supplies the bottom-navigation config,
 * including a refund action, and turns a navigation event into a finish request for the order. The
 * host must call onAttach before the refund action or navigationEvent runs, because both read
 * onStatusViewModelProvider. An optional interceptor can veto the finish; on success the flow
 * throws a FinishException that carries the follow-up navigation.
 */
package com.belnevan.ihk.order.ui.orderStatus.vm

import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.hasRefund
import com.belvazo.merchant.common.model.order.PrintAreaRecord
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.order.ui.orderStatus.providers.OnOrderBottomNavigationProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnStatusViewModelProvider
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.vm.VModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CompleteStatusViewModel : VModel(), OnOrderBottomNavigationProvider {
    lateinit var onStatusViewModelProvider: OnStatusViewModelProvider

    /**
     * Built lazily on first access, so refundEnabled takes hasRefund() once, while refundAction
     * checks hasRefund() again on every tap.
     */
    override val config by lazy {
        OnOrderBottomNavigationProvider.Config(
            title = StringUtils.getString(R.string.dingdanwanjie),
            refundEnabled = hasRefund(),
            refundAction = {
               if (hasRefund()){
                   onStatusViewModelProvider.obtain().run {
                     // Reopens the status screen for the attached order, passing its type, its id
                     // and a fixed operate code.
                     route("/order/OrderStatusActivity")
                        .withInt("order_way",orderType)
                        .withLong("order_id",id)
                        .withInt("key_order_operate",6)
                        .navigation()
                   }
               }
            }
        )
    }

    private var interceptor: (suspend () -> Boolean)? = null
    private var billPrintInterceptor: (suspend (List<PrintAreaRecord>) -> String)? = null

    override fun initialize() {
        super.initialize()
    }

    fun onAttach(provider: OnStatusViewModelProvider) {
        onStatusViewModelProvider = provider
    }

    fun interceptor(block: suspend () -> Boolean) {
        interceptor = block
    }

    fun billPrintInterceptor(block: suspend (List<PrintAreaRecord>) -> String) {
        billPrintInterceptor = block
    }

    /**
     * The inner else pairs with the inner if, so the flow emits true when no interceptor is set or
     * when it returns true.
     */
    override fun navigationEvent(event: Int, error: (Int, String) -> Unit) = flow {
        // A rejecting interceptor cancels the finish request
        if (null != interceptor) if (!interceptor?.invoke()!!) throw CancellationException()
        else this.emit(true)
        else this.emit(true)
    }
        .map {
            // Requests the finish for the attached order's id; checkCode then validates the
            // response before onEach runs.
            onStatusViewModelProvider.obtain().let { item ->
                ApiLocator.get(OrderApi::class.java).advanceFinish(item.id)
            }
        }
        .checkCode()
        .onEach {
            // Success is signalled by throwing, so handleThrowable receives this exception. Its
            // runnable skips the main-screen route in lite mode but always posts the finish event.
            FinishException(runnable = { _, _ ->
                if (store.isLiteMode().not()) route("/common/MainActivity").navigation()
                LiveEventBus.get<Unit>("event_finish_order").post(Unit)
            }).let { throw it }
        }
        .handleThrowable()
}

/*
 * Drives the refund-confirmation bottom bar: it supplies the title and cash-box button, and on a
 * navigation event asks the injected intercept about the order's calculated amount before
 * requesting the refund. Both lateinit fields are read inside config's cashBoxAction and
 * navigationEvent, so onAttach and intercept must be called first. API codes that fail checkCode
 * go to the caller's error callback, and other failures dismiss the loading state and post
 * rollback events.
 */
package com.belnevan.ihk.order.ui.orderStatus.vm

import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.hasCashBox
import com.belvazo.merchant.common.ext.postMode
import com.belvazo.merchant.common.ext.postUnit
import com.belvazo.merchant.common.ext.showToast
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.order.ui.orderStatus.providers.OnOrderBottomNavigationProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnStatusViewModelProvider
import com.belnevan.ihk.order.usecase.OpenBoxUseCase
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.CancelException
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.vm.VModel
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class RefundStatusViewModel : VModel(), OnOrderBottomNavigationProvider {
    private lateinit var onStatusViewModelProvider: OnStatusViewModelProvider

    private lateinit var intercept: suspend (BigDecimal) -> Boolean

    override fun initialize() {
        super.initialize()
        // Registering OpenBoxUseCase here lets cashBoxAction fetch it from exportUseCases() by its
        // class.
        useCase(OpenBoxUseCase())
    }

    fun onAttach(provider: OnStatusViewModelProvider) {
        onStatusViewModelProvider = provider
    }

    fun intercept(value: suspend (BigDecimal) -> Boolean) {
        intercept = value
    }

    /**
     * Built lazily, so hasCashBox() is evaluated once, on first access.
     */
    override val config: OnOrderBottomNavigationProvider.Config by lazy {
        OnOrderBottomNavigationProvider.Config(
            title = StringUtils.getString(R.string.querentuikuan),
            cashBox = hasCashBox(),
            cashBoxAction = {
                val info = onStatusViewModelProvider.obtain()
                (exportUseCases()[OpenBoxUseCase::class.java] as OpenBoxUseCase).action(info.seatId)
            }
        )
    }

    override fun navigationEvent(event: Int, error: (code: Int, msg: String) -> Unit): Flow<Any> {
        // Captured once per event and reused for the refund request and the rollback events.
        val info = this.onStatusViewModelProvider.obtain()

        val result = flow {
            // Returning false throws CancelException, so nothing is emitted and no request is
            // made.
            val result = intercept.invoke(onStatusViewModelProvider.obtain().calculate())
            if (!result) {
                throw CancelException()
            }
            emit(result)
        }
            .map { open ->
                if (!open) return@map NetResult(200, "", null)
                postMode("wait_loading", string(R.string.order_transaction_processing_please_donot_perform_other_operations))
                // After the response arrives, the flow waits 2000 ms before posting
                // dismiss_loading.
                ApiLocator.get(OrderApi::class.java)
                    .orderRefund(info.id, info.payWay())
                    .apply { delay(2000) }
                    .apply { postUnit("dismiss_loading") }
            }
            .checkCode { code, msg -> error(code, msg) }
            .onEach {
                // Reached only by results that passed checkCode.
                showToast(R.string.order_refund_successfully)
            }
            .throwable {
                // Ensures the loading overlay posted before the request is dismissed on failure.
                postUnit("dismiss_loading")
                // The callback posts the order type under two event keys, once as the object and
                // once as its string.
                FinishException { _, _ ->
                    info.orderType.apply {
                        postMode("event_refound_order", this)
                        postMode("ord_bus_rollback_refund", toString())
                    }
                }
            }
        return result
            .handleThrowable()
    }
}

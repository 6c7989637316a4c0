/*
 * Sends the bill screen's payment requests: scan payment, manual payment, manual refund and order
 * detail lookup, all through one OrderApi. The three payment methods pass their call to the
 * inherited request helpers and report through the caller's error and success callbacks.
 * queryOrderInfo builds its own flow chain and runs it in the lifecycle scope.
 */
package com.belnevan.ihk.order.ui.bill

import com.belvazo.merchant.common.model.order.ManualPay
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.order.ScanPayBean
import com.belvazo.merchant.common.model.order.ScanPayResult
import com.belvazo.merchant.common.model.order.convert
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.order.ui.orderStatus.vm.OnPaymentStatusViewModel
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PaymentVM : OnPaymentStatusViewModel() {

    /**
     * OrderApi is fetched from ApiLocator on first use, not when the view model is built.
     */
    private val orderApi: OrderApi by lazy {
        ApiLocator.get(OrderApi::class.java)
    }

    override fun initialize() {
        super.initialize()
    }

    fun enterPay(
        scanPayBean: ScanPayBean,
        error: ((Int, String) -> Unit),
        success: ((ScanPayResult) -> Unit)
    ) = apiRequestException(
        loadingMessage = string(R.string.order_transaction_processing_please_donot_perform_other_operations),
        error = error,
        block = {
            orderApi.scanPay(scanPayBean)
        },
        each = {
            if (it != null) success(it)
        }
    )

    /**
     * The message goes through orEmpty, so a null message reaches the caller as an empty String.
     */
    fun manualPay(
        manualPay: ManualPay,
        error: ((Int, String) -> Unit),
        success: (() -> Unit),
    ) = apiRequest(error = { code, message -> error(code, message.orEmpty()) }, block = { orderApi.manualPay(manualPay) }, each = { success() })

    fun manualRefund(
        manualPay: ManualPay,
        error: (Int, String) -> Unit,
        success: () -> Unit,
    ) = apiRequest(error = { code, message -> error(code, message.orEmpty()) }, block = { orderApi.manualRefund(manualPay) }, each = { success() })

    fun queryOrderInfo(orderId: Long, block: suspend (OrderInfo) -> Unit) {
        orderApi.queryOrderDetail(orderId)
            .loadingEvent()
            .checkCode()
            .conversionResult()
            .onEach {
                // The response is converted to OrderInfo before block runs inside the collection.
                block(it.convert())
            }
            .handleThrowable {
                // After a thrown error, loadingEvent(false) turns off the loading state.
                loadingEvent(false)
            }
            .launchIn(requireLifecycleScope())
    }

}

/*
 * A checkout-stage view model for an order's payment page that validates the entered amount,
 * finishes the order on the server, prints receipts and handles scan, member-code and polled
 * payment results. The amount typed by the user is held in one field written through the
 * amount-input provider methods and read when the bottom-bar pay action fires. Order data always
 * comes from the attached status provider, so onAttach must run before any action that reads it.
 * The finish flow, once it succeeds, marks the order paid, prints it and then ends the page
 * through a FinishException that posts list-refresh events.
 */
package com.belnevan.ihk.order.ui.orderStatus.vm

import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.bigDecimal
import com.belvazo.merchant.common.ext.hasPayTheBill
import com.belvazo.merchant.common.ext.postMode
import com.belvazo.merchant.common.ext.postUnit
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.order.MemberPay
import com.belvazo.merchant.common.model.order.MemberPayResult
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.order.PrintAreaRecord
import com.belvazo.merchant.common.model.order.ScanPayBean
import com.belvazo.merchant.common.model.order.ScanPayResult
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusViewModel
import com.belnevan.ihk.order.ui.orderStatus.fragments.SettleFragment
import com.belnevan.ihk.order.ui.orderStatus.providers.OnAmountInputProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnOrderBottomNavigationProvider
import com.belnevan.ihk.order.ui.orderStatus.providers.OnStatusViewModelProvider
import com.belnevan.ihk.order.ui.orderStatus.support.orderFinishBean
import com.belnevan.ihk.order.usecase.OpenBoxUseCase
import com.belnevan.ihk.printer.IhkPrint
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.util.storeMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import java.math.BigDecimal

open class OnPaymentStatusViewModel
    : OrderStatusViewModel(),
    OnAmountInputProvider,
    OnOrderBottomNavigationProvider {

    private val orderApi by lazy { ApiLocator.get(OrderApi::class.java) }

    // Entered amount shared between the input provider methods and navigationEvent; null means
    // nothing has been entered yet.
    private var actualAmount: BigDecimal? = null
    private var billPrintInterceptor: (suspend (List<PrintAreaRecord>) -> String)? = null
    lateinit var onStatusViewModelProvider: OnStatusViewModelProvider

    // Built once on first access, so the pay button's enabled state reflects hasPayTheBill() at
    // that moment only; the two lambdas wire the cash-box and print buttons.
    override val config: OnOrderBottomNavigationProvider.Config by lazy {
        OnOrderBottomNavigationProvider.Config(
            StringUtils.getString(R.string.querenshoukuan),
            false,
            { cashBox() },
            false,
            { printAction() },
            payEnabled = hasPayTheBill(),
        )
    }

    override fun initialize() {
        super.initialize()
        // Registers the use case that cashBox later looks up by class, so initialize must run
        // before cashBox.
        useCase(OpenBoxUseCase())
    }

    override fun navigationEvent(
        event: Int,
        error: (Int, String) -> Unit
    ): Flow<NetResult<Any?>> {

        // Read eagerly, outside the flow, so the same order object is used for validation, the
        // finish request and the success handlers.
        val orderInfo = onStatusViewModelProvider.obtain()

        // 实收金额不能为空
        // 实收金额不能小于订单总额
        return flow {

            // For pay way 3 the entered amount must cover the order total: if calculate() gives
            // 50, an entry of 45 fails and 50 passes because only a strictly smaller amount
            // throws.
            if (orderInfo.payWay == 3) {
                fun isEmptyAmount(): Boolean = actualAmount == null

                if (isEmptyAmount()) {
                    throw LocalException(string(R.string.qingshurushoukuanjine))
                }

                fun storeCard(): Boolean = actualAmount!! < orderInfo.calculate()

                if (storeCard()) {
                    throw LocalException(string(R.string.shishoujineyingdayudingdanjine))
                }

            }

            // 实收金额必须大于 0，随后转至扫码支付
            if (arrayListOf(19, 32).contains(orderInfo.payWay)) {

                if ((actualAmount ?: BigDecimal.ZERO) <= BigDecimal.ZERO) {
                    throw LocalException(string(R.string.order_amount_zero_hint))
                }

                // For pay ways 19 and 32 the scan-pay step is signalled, then the exception stops
                // the flow before emit, so no finish request is sent from here.
                postUnit("scan_pay")
                throw LocalException("")
            }

            emit(orderInfo)

        }.map {

            // Order type 1 goes to the take-away finish endpoint; every other type goes to the
            // other finish endpoint, both with the same request shape.
            if (it.orderType == 1) {
                // 外带单
                val request = it.orderFinishBean()
                orderApi.finishTakeAwayOrder(request)

            } else {
                // 非外带单
                val request = it.orderFinishBean()
                orderApi.finishDoshokuOrder(request)
            }

        }.loadingEvent()
            .checkCode { code, message -> error(code, message) }

            // 结账成功
            .onEach { orderCommitSuccess(orderInfo) }

            // 关闭支付页面
            .onEach {
                // Thrown after a successful finish so handleThrowable closes the page and runs the
                // lambda, which refreshes the payment view and the list matching the order type.
                throw FinishException { _, _ ->
                    postUnit("ORDER_PAYMENT")
                    if (orderInfo.orderType == 1) {
                        // 外带单
                        postUnit("event_update_take_way_list")
                    } else {
                        // 非外带单
                        postUnit("event_update_advance_list")
                    }

                }
            }
            .handleThrowable()
    }

    private fun launcherOrderDetail(order: OrderInfo) {
        route("/order/OrderStatusActivity")
            .withInt("order_way", 0)
            .withInt("key_order_operate", 4)
            .withLong("order_id", order.id)
            .navigation()
    }

    // Marks the order as status 3 and, for pay way 3, records change due: received "100" with a
    // calculated total of 82.5 gives change "17.5"; a null conversion of the received amount
    // counts as zero, giving negative change.
    fun orderCommitSuccess(orderInfo: OrderInfo) {

        orderInfo.orderStatus = 3

        if (orderInfo.payWay == 3) {
            val calculate = orderInfo.calculate()
            val received = orderInfo.receivedAmount.bigDecimal() ?: BigDecimal.ZERO
            val change = received.subtract(calculate)
            orderInfo.receivedAmount = received.toString()
            orderInfo.changeAmount = change.toString()
        }

        print(orderInfo)
    }

    // 打印结算单

    private fun print(orderInfo: OrderInfo) {

        // Goods paper prints only when all three store settings are on and the order carries a
        // primeval copy; the payment paper always prints.
        val printGoods = store.futurePay() && store.isCashierReceipt() && store.isLiteMode()

        IhkPrint.paymentPrintOrderPaper(
            orderInfo, storeMessage(), orderInfo.isInvoice
        )

        if (printGoods) {
            orderInfo
                .primeval
                ?.let { IhkPrint.printGoodsPaper(it, storeMessage(), 0) }
        }

    }

    // Runs the scan payment with a processing loading message and forces payStatus to 2 on the
    // returned result, so the success callback always sees a processing status and a null result
    // calls nothing.
    fun scanPay(
        scanPayBean: ScanPayBean,
        error: (Int, String) -> Unit,
        throwable: (Throwable) -> Unit,
        success: (ScanPayResult) -> Unit
    ) {

        apiRequestException(
            false,
            string(R.string.order_transaction_processing_please_donot_perform_other_operations),
            error, throwable,
            {
                orderApi.scanPay(scanPayBean)
            },
            { result ->
                result?.apply {
                    // 交易正在处理中
                    payStatus = 2
                }

                result?.let { success(it) }
            }
        )
    }

    // A null server message reaches the error callback as an empty string, and a null result skips
    // the callback.
    fun memberCodePay(
        memberPay: MemberPay,
        error: (Int, String) -> Unit,
        block: (MemberPayResult) -> Unit
    ) {

        apiRequest(
            error = { code, message -> error(code, message.orEmpty()) },
            block = { orderApi.memberPay(memberPay) },
            each = { result ->
                result?.let { block(it) }
            }
        )
    }

    override fun actualReset() {
        actualAmount(null)
    }

    override fun actualAmount(value: BigDecimal?) {
        actualAmount = value
    }

    override fun actualAmount(): BigDecimal? = actualAmount

    // Must be called before navigationEvent, cashBox or printAction, since reading the lateinit
    // provider earlier throws UninitializedPropertyAccessException.
    fun onAttach(provider: OnStatusViewModelProvider) {
        this.onStatusViewModelProvider = provider
    }

    fun billPrintInterceptor(block: suspend (List<PrintAreaRecord>) -> String) {
        this.billPrintInterceptor = block
    }

    fun cashBox() {
        onStatusViewModelProvider
            .obtain()
            .apply {
                // Relies on the use case registered in initialize; the cast fails if another type
                // was registered under that class.
                val useCase = exportUseCases().get(OpenBoxUseCase::class.java) as OpenBoxUseCase
                useCase.action(seatId)
            }
    }

    fun printAction() {

        // Prints a bill for the current order after copying adjusted totals onto it and its
        // primeval copy.
        val orderInfo = onStatusViewModelProvider.obtain()

        // 当订单不属于挂账结算单，并且订单设置了消零
        orderInfo.forceTotalRealAmount =
            if (!orderInfo.isCheckOut() && SettleFragment.isSwipeZero) {
                orderInfo.totalRealAmount?.let { it.subtract(orderInfo.wipeZero()) }
            } else {
                null
            }

        orderInfo.primeval
            ?.apply {
                discountAmount = orderInfo.storeDiscount()
            }

        orderInfo.primeval
            ?.apply {
                nowAmount = orderInfo.nowAmount()
            }

        IhkPrint.printOrderPaper(
            orderInfo, storeMessage(), orderInfo.isInvoice
        )
    }

    // Blocks the calling thread with runBlocking until the polling coroutine ends, so callers wait
    // for the final success or failure before returning.
    fun paymentResult(
        orderId: Long, fail: () -> Unit, success: (ScanPayResult) -> Unit
    ) {
        var count = 0

        // 协程轮询查询支付结果
        runBlocking {
            launch {

            runCatching {

                // 等待加载
                postMode(
                    "wait_loading",
                    string(R.string.order_transaction_processing_please_donot_perform_other_operations)
                )

                // The loop only ends when a handler cancels the polling scope: status 1 and
                // unknown or null results end it at once, while status 2 keeps querying until the
                // third reply.
                while (isActive) {
                    // The counter is shared across loop passes and drives the three-reply limit in
                    // payProcessing.
                    count++

                    val response = orderApi.paymentResult(orderId).await()
                    val result: ScanPayResult? = response.result

                    // Trace for status 2 twice then 1: queries one and two wait one second each,
                    // and the third reply calls success and stops the loop.
                    if (result != null && result.payStatus == 1) {
                        paySuccess(this) { success(result) }
                    } else if (result != null && result.payStatus == 2) {
                        payProcessing(this, count) { fail() }
                        // The guard skips the wait once payProcessing has cancelled the scope, so
                        // the loop exits through isActive instead of delay throwing.
                        if (isActive) delay(1000)
                    } else {
                        payFail(this)
                    }

                }

            }.onFailure {
                // A request or await failure is handled like an unknown status: toast, dismiss
                // loading, cancel.
                payFail(this)
            }
            }.join()
        }
    }

    // Calls the success callback before dismissing the loading view, then cancels the scope so the
    // while loop stops.
    private fun paySuccess(scope: CoroutineScope, success: () -> Unit) {
        success()
        postUnit("dismiss_loading")
        scope.cancel()
    }

    // 处理中的状态在查询满 3 次后才结束轮询
    private fun payProcessing(scope: CoroutineScope, count: Int, block: () -> Unit) {
        // Below three replies nothing happens and the loop keeps polling; at three the fail
        // callback runs and polling stops.
        if (count >= 3) {
            block()
            postUnit("dismiss_loading")
            scope.cancel()
        }
    }

    private fun payFail(scope: CoroutineScope) {
        showToast(R.string.order_payment_failed_please_try_again)
        postUnit("dismiss_loading")
        scope.cancel()
    }

    // One query with a loading message rather than a polling loop; a null result calls nothing.
    fun queryPaymentResult(orderId: Long, success: (ScanPayResult) -> Unit) {

        apiRequestException(
            loadingMessage = string(R.string.order_transaction_processing_please_donot_perform_other_operations),
            block = { orderApi.queryPaymentResult(orderId) },
            each = { result ->
                result?.let { success(it) }
            }
        )

    }
}

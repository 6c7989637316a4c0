/*
 * Backs a take-out order detail screen. queryDetail loads the order into orderFlow. print,
 * printTakeOutSticker and the accept path read the latest value from that flow, so they act on an
 * order only after a load has emitted one. Accept, deliver, dine-out and cancel all go through
 * operateOrder, which shows loading, reports the server result and posts a list-refresh event.
 * Other store and order requests go through the VModel apiRequest helpers, and every flow here is
 * launched in the lifecycle scope.
 */
package com.belnevan.ihk.order.ui.orderParticulars

import com.blankj.utilcode.util.ToastUtils
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.order.PrintAreaRecord
import com.belvazo.merchant.common.model.order.convert
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.printer.IhkPrint
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.model.AccUserBusinessVO
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.util.storeMessage
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OrderListParticularsViewModel : VModel() {

    companion object {
        /**
         * operateOrder prints a sticker after success only for CONFIRM_ORDER; OTHER skips
         * printing.
         */
        const val CONFIRM_ORDER = 0
        const val OTHER = 1
    }

    private val orderApi by lazy {
        ApiLocator[OrderApi::class.java]
    }

    /**
     * Holds the most recently loaded order detail and stays null until queryDetail emits a result.
     */
    private val orderFlow = MutableStateFlow<OrderDetail?>(null)
    fun orderInfo() = orderFlow.value
    /**
     * Drops the initial null, so collectors see only loaded details.
     */
    fun order() = orderFlow.filterNotNull()

    override fun initialize() {
        super.initialize()
    }

    fun queryDetail(orderId: Long, useWay: Int) =
        ApiLocator[OrderApi::class.java].newQueryOrderDetail(orderId, useWay)
            .pageEvent()
            .checkCode()
            .onEach {
                // The envelope's timestamp is copied onto the detail before emitting. A response
                // with a null result leaves the current value in place.
                it.result?.let { r ->
                    r.timestamp = it.timestamp
                    orderFlow.emit(r)
                }
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())


    private var billPrintInterceptor: (suspend (List<PrintAreaRecord>) -> String)? = null
    fun billPrintInterceptor(block: suspend (List<PrintAreaRecord>) -> String) {
        this.billPrintInterceptor = block
    }

    fun print(isInvoice: Boolean = false) {
        val order = orderFlow.value
        // Without a loaded order there is nothing to convert, so a local exception is raised with
        // a network-error string instead.
        if (order == null) {
            throwableEvent(LocalException(string(R.string.wangluoyichang)))
            return
        }

        val orderInfo = order.convert()
        orderInfo.isInvoice = isInvoice
        // The converted QR content is kept only for invoice prints. For a regular bill, isInvoice
        // is false and qrcodeContent becomes null.
        orderInfo.qrcodeContent = if (isInvoice) orderInfo.qrcodeContent else null
    }


    fun printTakeOutSticker(fromUserClick: Boolean = false) {
        val order = orderFlow.value
        if (order == null) {
            throwableEvent(LocalException(string(R.string.wangluoyichang)))
            return
        }
        order.convert()
    }

    private suspend fun updatePrintStatus(orderId: Long, isPrint: Int) {
        ApiLocator[OrderApi::class.java].updatePrintStatus(orderId, isPrint)
    }

    /**接单 */
    fun confirmAcceptTakeOutOrder(
        orderId: Long,
        takeoutType: Int? = null,
        isPrint: Int,
        success: () -> Unit = {}
    ) =
        operateOrder({
            // With no takeout type, the single-argument overload is used and isPrint is not sent.
            if (takeoutType == null) {
                ApiLocator[OrderApi::class.java].confirmAcceptTakeOutOrder(orderId)
            } else {
                ApiLocator[OrderApi::class.java].confirmAcceptTakeOutOrder(orderId, takeoutType, isPrint)
            }
        }, CONFIRM_ORDER, takeoutType, success)

    /**送达 */
    fun confirmTakeOutOrderDeliveryFinish(orderId: Long, success: () -> Unit) =
        operateOrder({
            ApiLocator[OrderApi::class.java].confirmDeliveryFinish(orderId)
        }, OTHER, success = success)

    /**用餐 */
    fun diningOut(orderId: Long, success: () -> Unit) =
        operateOrder({
            ApiLocator[OrderApi::class.java].diningOut(orderId)
        }, OTHER, success = success)

    /**取消 */
    fun cancelTakeOutOrder(orderId: Long, success: () -> Unit) = operateOrder({
        ApiLocator[OrderApi::class.java].cancelTakeOutOrder(orderId)
    }, OTHER, success = success)


    /**
     * Wraps one suspend call in a cold flow that emits a single result. A thrown error hides the
     * loading indicator, and a returned NetResult goes through the branches below.
     */
    private fun operateOrder(
        action: suspend () -> NetResult<Any>,
        type: Int,
        takeoutType: Int? = null,
        success: () -> Unit = {},
        callback: ((NetResult<Any>) -> Unit)? = null
    ) = flow { emit(action()) }
        .loadingEvent()
        .handleThrowable { loadingEvent(false) }
        .onEach {
            // Code 507 is handled apart from success. The list is still refreshed and the server
            // message is shown, but success() is not called.
            if (it.code == 507) {
                LiveEventBus.get<Unit>("refresh_take_out_order_list")
                    .post(Unit)
                ToastUtils.showShort(it.message)
            } else if (it.success()) {
                success()
                if (type == CONFIRM_ORDER) {
                    // The sticker prints when takeoutType is null or non-zero. For example, 0
                    // skips printing and 1 prints. It uses whatever orderFlow currently holds, so
                    // nothing prints if no detail was loaded.
                    if (takeoutType == null || takeoutType != 0) {
                        orderInfo()?.apply {
                            IhkPrint.printStickerPaper(this.convert(), storeMessage())
                        }
                    }
                }
                LiveEventBus.get<Unit>("refresh_take_out_order_list")
                    .post(Unit)
            } else {
                ToastUtils.showShort(it.message)
            }
            // Runs for every returned result, whichever branch was taken, but not when the call
            // threw.
            callback?.invoke(it)
        }
        .launchIn(requireLifecycleScope())

    //配送方式
    fun queryDeliveries(action: (Array<Int>) -> Unit) =
        authenticator.queryStoreDetail()
            .loadingEvent()
            .handleThrowable()
            .onEach {
                // Emissions of any other type are ignored and action is not called.
                if (it is AccUserBusinessVO) {
                    val set = hashSetOf<Int>()
                    // A businessDelivery flag of 1 maps to code 1, and a platDelivery flag of 1
                    // maps to code 0. Both on gives an array holding 0 and 1, and both off still
                    // calls action with an empty array.
                    if (it.businessDeliveryVO.businessDelivery == 1) {
                        set.add(1)
                    }
                    if (it.businessDeliveryVO.platDelivery == 1) {
                        set.add(0)
                    }
                    action(set.toTypedArray())
                }
            }.launchIn(requireLifecycleScope())


    /**
     *开启关闭发票
     * @param orderId Long
     * @param enable Int
     */
    fun invoiceChange(orderId: Long, enable: Int) {
        // No handling is attached to the result.
        apiRequestResultEmpty(block = {
            orderApi.invoiceChange(orderId, enable)
        }, each = {
        })
    }

    /**
     * 更换配送方式
     * @param orderId Long
     * @param isPrint Int
     * @param success Function0<Unit>
     * @return Unit
     */
    fun changeDeliveryType(orderId: Long, isPrint: Int, success: () -> Unit) {
        // success runs from the each handler, so it fires only once apiRequest passes a result on.
        apiRequest(block = {
            orderApi.changeDeliveryType(orderId, isPrint)
        }, each = {
            success()
        })
    }

    /**
     * @param orderId Long
     * @param success Function0<Unit>
     * @return Unit
     */
    fun takeOutChangeBack(
        orderId: Long, success: () -> Unit
    ) {
        // Same pattern as changeDeliveryType, without the print flag.
        apiRequest(block = {
            orderApi.takeOutChangeBack(orderId)
        }, each = {
            success()
        })
    }

    /**
     * @param orderId Long
     * @param block Function0<Unit>
     * @return Unit
     */
    fun refundShipping(orderId: Long, block: () -> Unit) {
        // Same pattern; the caller's block runs from the each handler.
        apiRequest(block = {
            orderApi.refundShipping(orderId)
        }, each = {
            block()
        })
    }

}

/*
 * Runs a take-away order screen: it sends order actions to the order API, reads store and take-out
 * settings, loads one order's detail, prints stickers and exposes a paged order list. Cancel,
 * accept, finish-delivery and dine-out requests all pass through operateOrder, which shows
 * loading, emits one network result and posts "refresh_take_out_order_list" so the list reloads.
 * Search and timer behaviour come from the delegated implementations. Results are collected on the
 * lifecycle scope, so callbacks run only while that scope is active.
 */
package com.belnevan.ihk.order.ui.takeaway

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.belvazo.merchant.common.ext.postUnit
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belvazo.merchant.common.model.order.PrintAreaRecord
import com.belvazo.merchant.common.model.order.convert
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.ihkbusiness.bean.TakeOutOrderResult
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.order.usecase.TakeMealsOrderUseCase
import com.belnevan.ihk.printer.IhkPrint
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.model.AccUserBusinessVO
import com.belnevan.mercer.authenticator.model.TakeOutSettingsRecord
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.util.storeMessage
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TakeAwayHolderViewModel : VModel(), OrderSearchViewModel by OrderSearchViewModelImpl(),
    TimerSchedulerViewModel by TimerSchedulerViewModelImpl() {


    override fun initialize() {
        super.initialize()
        useCase(TakeMealsOrderUseCase())
    }

    fun cancelTakeOutOrder(orderId: Long) = operateOrder({
        ApiLocator.get(OrderApi::class.java).cancelTakeOutOrder(orderId)
    }, OTHER, orderId)

    /**
     * With no takeoutType the one-argument API call is used and isPrint is not sent. success is
     * passed on because this call uses CONFIRM_ORDER.
     */
    fun confirmAcceptTakeOutOrder(orderId: Long, takeoutType: Int? = null, isPrint: Int, success: () -> Unit) = operateOrder({
        if (takeoutType == null) {
            ApiLocator.get(OrderApi::class.java).confirmAcceptTakeOutOrder(orderId)
        } else {
            ApiLocator.get(OrderApi::class.java).confirmAcceptTakeOutOrder(orderId, takeoutType, isPrint)
        }
    }, CONFIRM_ORDER, orderId, success)

    fun confirmTakeOutOrderDeliveryFinish(orderId: Long) = operateOrder({
        ApiLocator.get(OrderApi::class.java).confirmDeliveryFinish(orderId)
    }, OTHER, orderId)

    fun diningOut(orderId: Long) = operateOrder({
        ApiLocator.get(OrderApi::class.java).diningOut(orderId)
    }, OTHER, orderId)

    /**
     * Wraps the action in a flow that emits once. checkCode's handler and the throwable handler
     * both hide loading. Each result then goes through the branches below.
     */
    private fun operateOrder(
        action: suspend () -> NetResult<Any>,
        type: Int,
        orderId: Long,
        success: () -> Unit = {},
        callback: ((NetResult<Any>) -> Unit)? = null
    ) = handleThrowable(loadingEvent(flow {
        emit(action())
    }).checkCode { _, _ ->
        loadingEvent(false)
    }) {
        loadingEvent(false)
    }.onEach {
        // Code 507 is tested before success(), so it refreshes the list and shows the server
        // message, but the confirm callback never runs for it.
        if (it.code == 507) {
            postUnit("refresh_take_out_order_list")
            showToast(it.message)
        } else if (it.success()) {
            // Only CONFIRM_ORDER calls success, and it runs before the refresh event is posted.
            if (type == CONFIRM_ORDER) {
                success()
            }
            postUnit("refresh_take_out_order_list")
        } else {
            showToast(it.message)
        }
        // The optional callback gets every result, whichever branch ran.
        callback?.invoke(it)
    }.launchIn(requireLifecycleScope())

    /**
     * The collection is launched into the coroutine started here, so it becomes a child of that
     * job. Results that are not AccUserBusinessVO are dropped.
     */
    fun queryStoreDetail(action: (AccUserBusinessVO) -> Unit) = requireLifecycleScope().launch {
        handleThrowable(loadingEvent(authenticator.queryStoreDetail())).onEach {
            if (it is AccUserBusinessVO) {
                action(it)
            }
        }.launchIn(this)
    }

    // 1：商家配送，0：平台配送
    fun queryDeliveries(action: (Array<Int>) -> Unit) = handleThrowable(
        loadingEvent(authenticator.queryStoreDetail())
    ).onEach {
        if (it is AccUserBusinessVO) {
            // A set keeps each code at most once. For example, businessDelivery 1 and platDelivery
            // 0 give [1]. With neither flag set, an empty array is still passed to action. The
            // array follows HashSet order, not the order of adding.
            val array = HashSet<Int>()
            if (it.businessDeliveryVO.businessDelivery == 1) {
                array.add(1)
            }
            if (it.businessDeliveryVO.platDelivery == 1) {
                array.add(0)
            }
            action(array.toTypedArray())
        }

    }.launchIn(requireLifecycleScope())

    /**
     * The request goes through page and loading events. checkCode and conversionResult then unwrap
     * it, so block gets only the OrderDetail.
     */
    fun queryDetail(orderId: Long, useWay: Int, block: (OrderDetail) -> Unit) = handleThrowable(
        pageEvent(loadingEvent(ApiLocator[OrderApi::class].newQueryOrderDetail(orderId, useWay)))
            .checkCode().conversionResult().onEach {
                block(it)
            }
    ).launchIn(requireLifecycleScope())

    private var billPrintInterceptor: (suspend (List<PrintAreaRecord>) -> String)? = null

    fun billPrintInterceptor(block: suspend (List<PrintAreaRecord>) -> String) {
        billPrintInterceptor = block
    }

    /**
     * The paging source factory reads this each time it builds a source.
     */
    var type =0

    fun printTakeOutSticker(orderDetail: OrderDetail) {
        IhkPrint.printStickerPaper(orderDetail.convert(), storeMessage())
        // The event is posted as soon as printStickerPaper returns.
        LiveEventBus.get<Any>("take_out_print_success").post(Unit)
    }

    private suspend fun updatePrintStatus(orderId: Long, isPrint: Int) {
        ApiLocator.get(OrderApi::class.java).updatePrintStatus(orderId, isPrint)
    }

    fun queryTakeOutSettings(block: (TakeOutSettingsRecord) -> Unit) {
        handleThrowable(pageEvent(store.queryTakeOutSettingsAsFlow()).onEach {
            block(it)
        }).launchIn(requireLifecycleScope())
    }

    /**
     * success is given to apiRequest's each step, so when it runs depends on apiRequest.
     */
    fun changeDeliveryType(orderId: Long, isPrint: Int, success: () -> Unit) {
        apiRequest(block = {
            orderApi.changeDeliveryType(orderId, isPrint)
        }, each = {
            success()
        })
    }

    fun takeOutChangeBack(orderId: Long, success: () -> Unit) {
        apiRequest(block = {
            orderApi.takeOutChangeBack(orderId)
        }, each = {
            success()
        })
    }

    /**
     * Resolved on first use by changeDeliveryType or takeOutChangeBack.
     */
    private val orderApi: OrderApi by lazy { ApiLocator[OrderApi::class] }


    /**
     * The Pager is built once, but its factory runs again on every invalidation. Each new source
     * therefore uses the current type, searchKeyword and filterStatus.
     */
    val orders by lazy {
        // Every load, the first too, asks for one page of 15, since the source numbers pages by
        // the size it asks for; the next page loads when 5 items remain.
        Pager(
            config = PagingConfig(
                pageSize = 15,
                prefetchDistance = 5,
                initialLoadSize = 15
            ),
            pagingSourceFactory = {
                TakeAwayHolderDataSource(type, searchKeyword, filterStatus)
            }
        )
    }

    /**
     * Values for operateOrder's type argument. Only CONFIRM_ORDER makes it call success.
     */
    companion object {
        const val CONFIRM_ORDER = 0
        const val OTHER = 1
    }

}

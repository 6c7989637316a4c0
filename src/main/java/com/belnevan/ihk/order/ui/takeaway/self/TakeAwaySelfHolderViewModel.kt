/*
 * ViewModel behind a takeaway order list that pages orders, marks meals as taken, reads store
 * settings and prints orders. The paged source is rebuilt with the current type, search keyword
 * and filter status. Printing reuses order details cached by id, fetching them from OrderApi on a
 * miss. After a successful print it emits the list position once through a single-shot event.
 */
package com.belnevan.ihk.order.ui.takeaway.self

import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.blankj.utilcode.util.ToastUtils
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.order.PrintAreaRecord
import com.belvazo.merchant.common.model.order.convert
import com.belnevan.ihk.ihkbusiness.bean.TakewayListBeanResult
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.ihk.order.ui.takeaway.OrderSearchViewModel
import com.belnevan.ihk.order.ui.takeaway.OrderSearchViewModelImpl
import com.belnevan.ihk.order.ui.takeaway.TimerSchedulerViewModel
import com.belnevan.ihk.order.ui.takeaway.TimerSchedulerViewModelImpl
import com.belnevan.ihk.order.usecase.TakeMealsOrderUseCase
import com.belnevan.ihk.printer.IhkPrint
import com.belnevan.ihk.printer.sunmi.SunMiPrint
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.authenticator.model.AccUserBusinessVO
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.util.storeMessage
import com.belnevan.mercer.core.vm.SingleLiveEvent
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TakeAwaySelfHolderViewModel :
    OrderSearchViewModel by OrderSearchViewModelImpl(),
    TimerSchedulerViewModel by TimerSchedulerViewModelImpl(),
    VModel() {

    /**
     * Read only when the pager builds a new paging source, so a change takes effect on the next
     * refresh or invalidation.
     */
    var type = 0
    private var billPrintInterceptor: (suspend (List<PrintAreaRecord>) -> String)? = null

    override fun initialize() {
        super.initialize()

        // Registered here so that finishTakeMeal can look up the use case by its type.
        useCase(TakeMealsOrderUseCase())
    }

    fun billPrintInterceptor(block: suspend (List<PrintAreaRecord>) -> String) {
        this.billPrintInterceptor = block
    }

    /**
     * The Job is returned so the caller can cancel it, and errors go through handleThrowable
     * instead of failing the scope.
     */
    fun finishTakeMeal(id: Long): Job = useCase<TakeMealsOrderUseCase>().action(id).handleThrowable().launchIn(requireLifecycleScope())

    fun storeDetail(block: () -> Unit) {
        pageEvent(authenticator.queryStoreDetail()).onEach {
            // Other emitted values are ignored, so block runs only after the business detail has
            // arrived and the wipe-zero flag has been stored.
            if (it is AccUserBusinessVO) {
                authenticator.writeInt(
                    "userBusiness.isSwipeZero",
                    it.isWipeZero
                )
                block()
            }
        }.handleThrowable().launchIn(requireLifecycleScope())
    }

    val orders: Pager<Int, TakewayListBeanResult>
            by lazy {
                // Pages hold 15 items, and the next page loads within 5 items of the end; for
                // example, reaching item 10 of the first 15 starts loading items 15 to 29.
                Pager(
                    config = PagingConfig(
                        pageSize = 15,
                        prefetchDistance = 5,
                        initialLoadSize = 15
                    ),
                    pagingSourceFactory = {
                        TakeAwaySelfHolderDataSource(
                            type,
                            searchKeyword,
                            filterStatus
                        )
                    }
                )
            }
    fun printOrder(position: Int, order: TakewayListBeanResult) {
        // A cache hit prints without a network call, while a miss fetches the detail and caches it
        // first. An order whose primeval is null is cached but never printed, and no position is
        // posted for it.
        orderInfoCache.get(order.id)?.let {
            if (it.primeval != null) {
                IhkPrint.takeAwayPrint(it, storeMessage())
                _orderPrintedStatus.postValue(position)
            }
        } ?: queryDetail(order.id) {
            orderInfoCache.put(order.id, it)
            if (it.primeval != null) {
                IhkPrint.takeAwayPrint(it, storeMessage())
                _orderPrintedStatus.postValue(position)
            }
        }
    }

    /**
     * Keyed by the Int order id and kept for the ViewModel's lifetime, so reprinting an order
     * reuses the fetched detail.
     */
    private val orderInfoCache = SparseArray<OrderInfo>()
    /**
     * Carries the adapter position of the order that was just printed.
     */
    internal val _orderPrintedStatus = SingleLiveEvent<Int>()
    val  orderPrintedStatus:LiveData<Int> = _orderPrintedStatus

    private fun sunmiPrinter(orderInfo: OrderInfo, position: Int) {
      runBlocking(Dispatchers.IO) {
          orderInfo.primeval
          SunMiPrint.printOrderPaper(
              orderInfo,
              storeMessage(),
          )
          apis.updatePrintStatus(orderInfo.id, 1)
          _orderPrintedStatus.postValue(position)
      }
    }

    /**
     * Resolved on first use, not when the ViewModel is constructed.
     */
    private val apis by lazy { ApiLocator.get(OrderApi::class.java) }

    private fun queryDetail(orderId: Int, onCallback: (OrderInfo) -> Unit) {
        apis.newQueryOrderDetail(orderId.toLong())
            .loadingEvent()
            .onEach {
                // A failure with a blank message shows nothing. On success, a null result or
                // conversion skips onCallback, so the caller's work does not run.
                if (it.failure()) {
                   val message =  it.message
                   if(!message.isNullOrBlank()){
                       ToastUtils.showShort(it.message)
                   }
                } else {
                    it.result?.convert()?.let {
                        onCallback(it)
                    }
                }
            }
            .handleThrowable()
            .launchIn(requireLifecycleScope())
    }
}

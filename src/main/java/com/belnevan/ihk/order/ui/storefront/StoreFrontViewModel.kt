/*
 * Fetches order and store data for a storefront screen through OrderApi and authenticator, and
 * hands results to observers via LiveData or to caller-supplied callbacks. Each request runs as a
 * flow launched in the lifecycle scope from requireLifecycleScope(). Store status queries are
 * tracked in storeStatusJob so that only the latest one can deliver a result.
 */
package com.belnevan.ihk.order.ui.storefront

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belvazo.merchant.common.model.order.ServiceExpiration
import com.belvazo.merchant.common.support.Level
import com.belnevan.ihk.order.model.TableSeat
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.authenticator.authenticator
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StoreFrontViewModel : VModel() {

    /**
     * Resolved on first use, so no API lookup happens until a request is made.
     */
    private val orderApi by lazy { ApiLocator.get(OrderApi::class.java) }

    private val _orderList: MutableLiveData<List<Level>> = MutableLiveData()
    fun orderList(): LiveData<List<Level>> {
        return _orderList

    }

    private var storeStatusJob: Job? = null

    fun quickOrder() {
        // The list is posted only when the response reports success and carries a non-null result;
        // otherwise observers keep the previous value.
        flow { emit(orderApi.quickOrder()) }.checkCode().onEach {
            if (it.success()) it.result?.let { _orderList.postValue(it) }
        }.handleThrowable().launchIn(requireLifecycleScope())
    }

    private val storeStatus: MutableLiveData<Pair<Boolean, TableSeat>> = MutableLiveData()
    fun storeStatus(): LiveData<Pair<Boolean, TableSeat>> {
        return storeStatus
    }

    fun queryStoreStatus(seat: TableSeat) {
        // Drop any pending status query before starting a new one
        storeStatusJob?.cancel()
        // The Job is kept so the next call can cancel it. Each result is paired with the seat it
        // was asked for, so observers can tell which seat it belongs to.
        storeStatusJob = authenticator.queryStoreStatus()
            .loadingEvent()
            .handleThrowable()
            .onEach {
                storeStatus.postValue(it to seat)
            }.launchIn(requireLifecycleScope())
    }

    fun queryServiceExpiration(action: (List<ServiceExpiration>) -> Unit) {
        apiRequest(false,
            block = { orderApi.serviceExpiration() },
            each = {
                it?.let { s ->
                    action(s)
                }
            })
    }

    fun clickIDo(success: () -> Unit) {
        apiRequestResultEmpty(
            block = { orderApi.clickIDo() },
            each = { success() }
        )
    }


    /**
     * 查询外卖未接单数
     */
    fun queryTakeOutCount(block: (Int) -> Unit) = orderApi.queryTakeOutCount()
        .checkCode().conversionResult()
        .onEach {
            // Only the newOrder field reaches the caller, and the launched Job is returned so the
            // caller can cancel it.
            block(it.newOrder)
        }
        .handleThrowable()
        .launchIn(requireLifecycleScope())


    /**
     * 查询自提未付款单数
     */
    fun queryTakeAwayCount(block: (Int) -> Unit) = orderApi.queryTakeAwayCount()
        .checkCode().conversionResult()
        .onEach {
            // Same flow as queryTakeOutCount, except that the noPay field is passed on.
            block(it.noPay)
        }
        .handleThrowable()
        .launchIn(requireLifecycleScope())


}

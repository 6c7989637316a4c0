/*
 * Loads light order lists, per-status counts and order details, and confirms or finishes orders
 * through an OrderApi obtained from ApiLocator. Each method passes its request to request helpers
 * inherited from VModel and hands the result to a caller's callback. getOrderList also posts its
 * result to a LiveData that screens can observe.
 */
package com.belnevan.ihk.order.ui.light.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belvazo.merchant.common.model.light.LightOrder
import com.belvazo.merchant.common.model.light.LightOrderCountStatistics
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.vm.VModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class LightOrderVM : VModel() {
    /**
     * Resolved on first use and then shared by every request in this VM.
     */
    private val orderApi: OrderApi by lazy {
        ApiLocator.get(OrderApi::class.java)
    }
    private val _orderList = MutableLiveData<LightOrder>()
    fun orderList(): LiveData<LightOrder> = _orderList

    /**
     * @param orderStatus 查询的状态
     * @param searchStr 搜索内容
     */
    fun getOrderList(
        orderStatus: Int? = null,
        searchStr: String? = null,
        pageNo: Int = 1,
        block: (data: LightOrder) -> Unit = {}
    ) {
        // The LiveData receives every result, null included, but block runs only when the result
        // is non-null.
        return apiRequest(
            block = {
                orderApi.queryLightOrderList(orderStatus, searchStr, pageNo = pageNo)
            },
            each = { data ->
                _orderList.postValue(data)
                data?.let { block(it) }
            })
    }

    //查询订单各种状态数量
    fun getLightOrderCount(success: (data: LightOrderCountStatistics) -> Unit) {
        apiRequest(block = {
            orderApi.lightOrderCountStatistics()
        }) {
            // A null statistics result is dropped, so success may never be called.
            if (it != null) {
                success(it)
            }
        }
    }

    //订单完成
    fun orderFinish(orderId: Long, success: () -> Unit) {
        // Both the error path and the success path invoke success, so the caller proceeds the same
        // way whether finishing fails or succeeds.
        apiRequestException(error = { code, error ->
                success()
            }, block = {
                orderApi.advanceFinish(orderId)
            }, each = {
                success()
            })
    }

    //预下单订单确认
    fun orderAdvanceConfirm(orderId: Long, isPrint: Int, error: () -> Unit, success: () -> Unit) {
        // The error code and message are discarded; the caller only learns that confirmation
        // failed.
        apiRequest(error = { code, msg ->
                error()
            }
            , block = {
                orderApi.orderAdvanceConfirm(orderId, isPrint = isPrint)
            }, each = {
                success()
            })
    }
    //查询订单详情
    fun queryOrderDetail(orderId: Long, block: (data: OrderDetail) -> Unit) {
        // The response code is checked, then its result is unwrapped; block runs only for a
        // non-null detail, and the flow is collected in the lifecycle scope.
        loadingEvent(orderApi.queryOrderDetail(orderId)).checkCode().map { it.result }.onEach { if (it != null) block(it) }.handleThrowable()
            .launchIn(requireLifecycleScope())

    }
}

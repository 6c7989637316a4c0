/*
 * Holds the current order in a state flow, wrapped in Disparate. update writes it and can set a
 * page status first. The query methods read the latest value or observe it.
 */
package com.belnevan.ihk.order.ui.orderStatus.support

import com.belvazo.merchant.common.model.order.OrderInfo
import com.belnevan.mercer.core.model.Disparate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class OnOrderInfoManageImpl : OnOrderInfoManage {
    private val orderInfo = MutableStateFlow<Disparate<OrderInfo>?>(null)

    override fun query(): OrderInfo {
        // Throws NullPointerException until an order has been set.
        return queryNullable()!!
    }

    override fun queryNullable(): OrderInfo? {
        return orderInfo.value?.data
    }

    override suspend fun update(value: OrderInfo?, page: Int?) {
        orderInfo.emit(
            if (value == null) {
                updatePage(orderInfo.value?.data, page)
                orderInfo.value
            } else{
                updatePage(value, page)
                Disparate(value)
            }
        )
    }

    private fun updatePage(value: OrderInfo?, page: Int?){
        value?.let {
            page?.let { page ->
                  value.pageStatus(page)
            }
        }
    }

    override fun queryAsFlow(): Flow<OrderInfo> {
        // Null states are filtered out, so collectors wait until an order exists.
        return orderInfo.map {
            it?.data
        }.filterNotNull()
    }
    override fun page(): Flow<Int> {
       return queryAsFlow().map {
            it.pageStatus
        }
    }

}

/*
 * Fetches the available pay methods from the located order API and emits that single network
 * result into the collecting flow.
 */
package com.belnevan.ihk.order.ui.orderStatus

import com.belnevan.ihk.order.bean.PayMethod
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetResult<List<PayMethod>>>.collectPayMethods() {
    emit(
        (ApiLocator[OrderApi::class.java]).queryPayMethod()
    )
}

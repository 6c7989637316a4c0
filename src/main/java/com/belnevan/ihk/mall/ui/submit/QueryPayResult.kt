/*
 * Queries the pay result for an order with the default MallApi; on failure it dismisses loading,
 * posts the message to pay_result_fail and emits nothing, otherwise it emits after two seconds.
 */
package com.belnevan.ihk.mall.ui.submit

import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.mall.network.MallApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetResult<String>>.emitQueryPayResult(
    loadingEvent: () -> Unit,
    orderId: String,
    dismissLoading: () -> Unit
) {
    loadingEvent()
    val result = ApiLocator[MallApi::class.java].queryPayResult(orderId)
    if (result.failure()) {
        dismissLoading()
        LiveEventBus.get<String>("pay_result_fail").post(result.message)
        return
    }
    // On success loading is left showing.
    delay(2000)
    emit(result)
}

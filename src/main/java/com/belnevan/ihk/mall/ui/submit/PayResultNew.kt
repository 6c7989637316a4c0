/*
 * Checks the new pay-result endpoint and reacts to its answer: emitPayResultNew shows loading,
 * queries by order id, waits two seconds and emits; handlePayResultNew then reports failure, only
 * dismisses loading, or announces completion and navigates.
 */
package com.belnevan.ihk.mall.ui.submit

import com.belvazo.merchant.model.CollectMoneyPaymentCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.tool.route
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetResult<CollectMoneyPaymentCallback>>.emitPayResultNew(
  loadingEvent: () -> Unit,
  viewModel: SubmitBuyOrderViewModel,
  orderId: String
) {
  loadingEvent()
  val result = viewModel.api.queryPayResultNew(orderId)
  // The result is emitted at least 2000 ms after the query returns.
  delay(2000)
  emit(result)
}

/**
 * 处理支付结果回调（新版）。
 * payStatus 为 1 时通知支付完成并跳转 CompleteActivity；请求失败时发送失败事件。
 */
fun handlePayResultNew(
  result: NetResult<CollectMoneyPaymentCallback>,
  dismissLoading: () -> Unit,
  viewModel: SubmitBuyOrderViewModel
) {
  // A successful response whose result is null counts as a failure and posts the response message.
  if (result.failure() || result.result == null) {
    dismissLoading()
    LiveEventBus.get<String>("pay_result_fail").post(result.message)
    return
  }
  // Any payStatus other than 1, including null, just dismisses loading with no event.
  if (result.result?.payStatus != 1) {
    dismissLoading()
    return
  }
  LiveEventBus.get<Any>("COMPLETE_PAY_HARD_WARE").post(Unit)
  route("/mall/CompleteActivity").withString("order_no", viewModel.pendingOrderNo).navigation()
  dismissLoading()
}

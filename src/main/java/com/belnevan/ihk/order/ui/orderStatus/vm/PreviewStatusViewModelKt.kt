/*
 * Screens order-id results for three failure codes and turns each into a FinishException, which
 * ends the current page. Results that are successes, or that carry other codes, pass through
 * unchanged. For 551 and 552, "event_commit_order" is posted before the throw.
 */
@file:JvmName("PreviewStatusViewModelKt")

package com.belnevan.ihk.order.ui.orderStatus.vm

import android.content.Context
import com.belvazo.merchant.common.ext.postUnit
import com.belvazo.merchant.common.model.order.ExpiredGoods
import com.belvazo.merchant.common.model.order.OrderId
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.FinishException
import com.belnevan.mercer.core.throwable.handler.OnThrowableHandler
import com.belnevan.mercer.core.tool.route
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * For example, a failed result with code 552 opens the main activity and then throws; a successful
 * result with code 551 is ignored.
 */
internal fun Flow<NetResult<OrderId>>.checkIdentifierCode(orderType: Int): Flow<NetResult<OrderId>> {
  return onEach {
    if (it.failure() && it.code == 551) {
      orderBack(orderType, it)
    } else if (it.failure() && it.code == 552) {
      launcherMain(orderType, it)
    } else if (it.failure() && it.code == 506) {
      otherError(orderType, it)
    }
  }
}

private fun orderBack(orderType: Int, it: NetResult<OrderId>) {
  postUnit("event_commit_order")
  // Null or blank messages become null.
  val message = it.message.takeIf { item -> item.isNullOrBlank().not() }
  // Keeps only goods whose goodStatus is non-zero; a missing result or errorData gives an empty
  // list.
  val expires = it.result?.errorData?.filter { item -> item.goodStatus != 0 }
      ?: emptyList<ExpiredGoods>()
  throw FinishException(
      message,
      1000,
      null,
      { _: Context, _: OnThrowableHandler<*> ->
        LiveEventBus
            .get<Pair<List<ExpiredGoods>, Int>>("expired_goods_status")
            .post(expires to orderType)
      }
  )
}

private fun launcherMain(orderType: Int, it: NetResult<OrderId>) {
  postUnit("event_commit_order")
  // Navigation happens before the throw, so the main screen opens as this page finishes; here the
  // message is passed on even when blank.
  route("/common/MainActivity").navigation()
  throw FinishException(
      it.message,
      1000,
      null
  )
}

private fun otherError(orderType: Int, it: NetResult<OrderId>) {
  throw FinishException(
      it.message.takeIf { item -> item.isNullOrBlank().not() },
      1000,
      null,
      null
  )
}

/*
 * Runs once payment is complete: it posts Unit on the COMPLETE_PAY_HARD_WARE event, then opens the
 * complete screen with the view model's pending order number.
 */
package com.belnevan.ihk.mall.ui.submit

import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.mercer.core.throwable.handler.OnThrowableHandler
import com.belnevan.mercer.core.tool.route

class PayCompleteHandler(private val viewModel: SubmitBuyOrderViewModel) : (Context, OnThrowableHandler<*>) -> Unit {
  override fun invoke(context: Context, handler: OnThrowableHandler<*>) {
    LiveEventBus.get<Any>("COMPLETE_PAY_HARD_WARE").post(Unit)
    // pendingOrderNo is read when the handler is invoked, not when it is built.
    route("/mall/CompleteActivity").withString("order_no", viewModel.pendingOrderNo).navigation()
  }
}

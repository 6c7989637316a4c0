/*
 * Pays through an H5 page: opens H5PayActivity with the pay URL and order number, then suspends
 * until a PayMeResponse arrives on the LiveEventBus channel KEY. The observer and pending wait are
 * shared between calls, so each pay first detaches the old listener and cancels the old wait.
 */
package com.belvazo.merchant.provider

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.belvazo.merchant.model.PayMeBean
import com.belvazo.merchant.model.PayMeResponse
import com.belvazo.merchant.ui.H5PayActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.mercer.core.throwable.exception.CancelException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object PayMer : Pay<PayMeBean, PayMeResponse> {

    private var observer: Observer<PayMeResponse>? = null

    private var pending: CompletableDeferred<PayMeResponse>? = null

    const val KEY = "PAY_ME_RESPONSE"

    override suspend fun pay(ctx: Context, bean: PayMeBean): PayMeResponse {

        // 清理之前的订阅避免终结后的重复执行问题
        observer?.let {
            LiveEventBus.get<PayMeResponse>(KEY).removeObserver(it)
        }

        // Fails an earlier unfinished wait with CancelException, while a deferred that already
        // completed ignores this.
        pending?.completeExceptionally(CancelException())

        val deferred = CompletableDeferred<PayMeResponse>()
        pending = deferred

        observer = Observer {
            // A null event counts as a cancel.
            if (it == null) deferred.complete(PayMeResponse.cancel())
            else deferred.complete(it)
        }


        val current = observer!!
        // observeForever is bound to no lifecycle, so this observer is removed by hand after the
        // result or in clear, and registering it before the page opens means its response has a
        // listener.
        LiveEventBus.get<PayMeResponse>(KEY).observeForever(current)

        val intent = Intent(ctx, H5PayActivity::class.java).apply {
            putExtra("PAY_URL", bean.pay_url)
            putExtra("ORDER_NO", bean.orderId)
        }

        ctx.startActivity(intent)

        val result = deferred.await()

        LiveEventBus.get<PayMeResponse>(KEY).removeObserver(current)

        return result
    }

    override fun payAsFlow(ctx: Context, bean: PayMeBean): Flow<PayMeResponse> = flow {
        emit(pay(ctx, bean))
    }

    override fun clear() {
        observer?.let {
            LiveEventBus.get<PayMeResponse>(KEY).removeObserver(it)
        }
        // With its observer gone nothing else ends a pending wait, so it ends as a cancel.
        pending?.complete(PayMeResponse.cancel())
    }
}

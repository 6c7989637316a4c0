/*
 * Opens H5PayActivity with a UnionPay bean's pay URL and order number and suspends until a
 * UnionPayResponse is posted to the LiveEventBus channel KEY. Because observer and pending persist
 * across calls, every pay unhooks the old listener and fails any old wait first, while clear
 * instead ends a wait with a cancel response.
 */
package com.belvazo.merchant.provider

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.belvazo.merchant.model.UnionPayBean
import com.belvazo.merchant.model.UnionPayResponse
import com.belvazo.merchant.ui.H5PayActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.mercer.core.throwable.exception.CancelException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object UnionPayer : Pay<UnionPayBean, UnionPayResponse> {

    private var observer: Observer<UnionPayResponse>? = null

    private var pending: CompletableDeferred<UnionPayResponse>? = null

    const val KEY = "UNION_PAY_RESPONSE"

    override suspend fun pay(ctx: Context, bean: UnionPayBean): UnionPayResponse {

        // 清理之前的订阅避免终结后的重复执行问题
        observer?.let {
            LiveEventBus.get<UnionPayResponse>(KEY).removeObserver(it)
        }

        // The prior caller, if still waiting, receives CancelException from await, and completing
        // a finished deferred does nothing.
        pending?.completeExceptionally(CancelException())

        val deferred = CompletableDeferred<UnionPayResponse>()
        pending = deferred

        observer = Observer {
            // A null posted value resolves the wait as a cancel.
            if (it == null) deferred.complete(UnionPayResponse.cancel())
            else deferred.complete(it)
        }


        val current = observer!!
        // Listening starts before startActivity so a listener is already in place when the page
        // posts its reply, and since observeForever has no lifecycle, the observer is removed
        // below.
        LiveEventBus.get<UnionPayResponse>(KEY).observeForever(current)

        val intent = Intent(ctx, H5PayActivity::class.java).apply {
            putExtra("PAY_URL", bean.pay_url)
            putExtra("ORDER_NO", bean.orderId)
        }

        ctx.startActivity(intent)

        val result = deferred.await()

        current.let {
            LiveEventBus.get<UnionPayResponse>(KEY).removeObserver(it)
        }

        return result
    }

    override fun payAsFlow(ctx: Context, bean: UnionPayBean): Flow<UnionPayResponse> = flow {
        emit(pay(ctx, bean))
    }

    override fun clear() {
        observer?.let {
            LiveEventBus.get<UnionPayResponse>(KEY).removeObserver(it)
        }
        // With its observer gone nothing else ends a pending wait, so it ends as a cancel.
        pending?.complete(UnionPayResponse.cancel())
    }
}

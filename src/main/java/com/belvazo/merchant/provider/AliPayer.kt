/*
 * Runs an Alipay order through PayTask on a new thread and passes the converted result back to the
 * suspended caller.
 */
package com.belvazo.merchant.provider

import android.app.Activity
import android.content.Context
import com.alipay.sdk.app.PayTask
import com.belvazo.merchant.model.AliPayBean
import com.belvazo.merchant.model.AliPayResponse
import com.belvazo.merchant.model.convert
import com.belnevan.mercer.core.util.info
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

object AliPayer : Pay<AliPayBean, AliPayResponse> {

    override suspend fun pay(ctx: Context, bean: AliPayBean): AliPayResponse {

        val deferred = CompletableDeferred<AliPayResponse>()

        val orderInfo = bean.order_info

        Thread {

            try {

                // Casting ctx to Activity throws ClassCastException for any other Context, and the
                // catch routes that into the deferred like any SDK failure.
                val task = PayTask(ctx as Activity)

                val result = task.payV2(orderInfo, true)

                deferred.complete(result.convert())

            } catch (e: Exception) {
                deferred.completeExceptionally(e)
            }
        }.start()

        // Suspends until the thread completes the deferred, and an exceptional completion is
        // rethrown here to the caller.
        return deferred.await()
    }

    override fun payAsFlow(ctx: Context, bean: AliPayBean): Flow<AliPayResponse> = flow {
        emit(pay(ctx, bean))
    }

    override fun clear() {
        info("clear")
    }
}

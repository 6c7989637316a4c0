/*
 * Hands each amount, balance and pay ways Triple, together with the product list, to the view
 * model's intercept callback. It then suspends until that callback resumes with a PayRequest,
 * which is emitted downstream.
 */
package com.belnevan.ihk.mall.ui.submit

import com.belnevan.ihk.mall.bean.PayRequest
import com.belnevan.ihk.mall.model.PayWay
import com.belnevan.ihk.mall.model.ProductRecord
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

class PayInterceptCollector(
    private val collector: FlowCollector<PayRequest>,
    private val model: SubmitBuyOrderViewModel,
    private val products: List<ProductRecord>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val amountBalanceWays = value as Triple<BigDecimal, BigDecimal, List<PayWay>>

        model.loadingEvent(false)
        // Suspends until the view model's intercept callback resumes the continuation
        val intercept = suspendCancellableCoroutine {
            // When no intercept is set, the continuation is cancelled, so this coroutine gets a
            // CancellationException and nothing is emitted.
            model.intercept?.invoke(amountBalanceWays, products, it) ?: it.cancel()
        }

        collector.emit(intercept)
    }
}

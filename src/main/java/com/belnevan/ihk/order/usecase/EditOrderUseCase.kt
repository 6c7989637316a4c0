/*
 * Edits an order's person count and remark through OrderApi, skipping the network call when
 * nothing changed. params must run first to store the original values; actionAsFlow compares the
 * OrderInfo against them and emits either a ready-made 200 result or the real API result. action
 * routes by orderType to one of two editOrder calls, which differ in the leading flag and in which
 * argument slot carries personNum, with null in the other.
 */
package com.belnevan.ihk.order.usecase

import com.belvazo.merchant.common.model.order.OrderInfo
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.vm.UseCase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EditOrderUseCase : UseCase() {

    /**
     * Unset until params runs; reading it in actionAsFlow earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var param: Pair<Int, String>

    fun params(num: Int, remark: String) {
        this.param = Pair(num, remark)
    }

    private suspend fun editTakeAwayOrder(bean: OrderInfo): NetResult<Any> {

        // The deferred only relays the call's outcome, so await returns the result or rethrows the
        // caught exception.
        val deferred = CompletableDeferred<NetResult<Any>>()

        try {

            deferred.complete(
                ApiLocator.get(OrderApi::class.java).editOrder(false,
                    bean.id,bean.subId,null,bean.personNum,bean.remark)
            )

        } catch (e: Exception) {

            deferred.completeExceptionally(e)

        }

        return deferred.await()

    }

    private suspend fun editDoshokuOrder(bean: OrderInfo): NetResult<Any> {

        val deferred = CompletableDeferred<NetResult<Any>>()

        try {

            deferred.complete(
                ApiLocator.get(OrderApi::class.java).editOrder(true,bean.id,bean.subId,bean.personNum,null,bean.remark
                )
            )

        } catch (e: Exception) {

            deferred.completeExceptionally(e)

        }

        return deferred.await()

    }

    fun actionAsFlow(bean: OrderInfo): Flow<NetResult<Any>> {

        return flow {

            // Remarks are trimmed on both sides, so a stored "note " and a current "note" with the
            // same personNum count as unchanged and no request is sent.
            if (bean.personNum == param.first && bean.remark.trim() == param.second.trim()) {

                emit(
                    NetResult(
                        200,
                        "",
                        null
                    )
                )

            } else {

                emit(action(bean))

            }

        }
    }

    suspend fun action(bean: OrderInfo): NetResult<Any> {

        // Only orderType 1 takes the take-away path; every other value goes to editDoshokuOrder.
        if (bean.orderType == 1) {

            return editTakeAwayOrder(bean)

        } else {

            return editDoshokuOrder(bean)

        }

    }

}

/*
 * Opens a box for the current business through the order API and reports the result through the
 * use case's loading, code-check and throwable handling chain, which runs in the lifecycle scope.
 */
package com.belnevan.ihk.order.usecase

import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.throwable.exception.LocalException
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.vm.UseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class OpenBoxUseCase : UseCase() {

    /**
     * Each business id that the store flow emits triggers one openBox call, and the returned Job
     * cancels that collection.
     */
    fun action(seatId: Long): Job = store.businessIdAsFlow().map {
        // A seatId of 0 selects the openBox overload that takes only the business id; any other
        // value, such as 12, is sent as the seat.
        if (seatId == 0L) {
            ApiLocator.get(OrderApi::class.java).openBox(it)
        } else {
            ApiLocator.get(OrderApi::class.java).openBox(it, seatId)
        }
    }
        .loadingEvent()
        .checkCode()
        .onEach {
            // The success message is delivered through the throwable handler
            throw LocalException(string(R.string.qianxiangdakaichenggong))
        }
        .handleThrowable()
        .launchIn(requireLifecycleScope())
}

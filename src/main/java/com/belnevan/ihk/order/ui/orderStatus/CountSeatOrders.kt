/*
 * Asks the order API for all orders of a seat and posts how many there are to the view model's
 * order count.
 */
package com.belnevan.ihk.order.ui.orderStatus

import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.core.ApiLocator

internal suspend fun OrderStatusViewModel.countSeatOrders(
    seatId: Long
) {
    (ApiLocator[OrderApi::class.java]).querySeatAllOrders(
        seatId, null
    ).let {
        // A failed call or a null detail list posts nothing, so the previous count stays.
        if (it.success()) {
            it.result?.detailVOList?.let { list ->
                getOrderCount().postValue(list.size)
            }
        }
    }
}

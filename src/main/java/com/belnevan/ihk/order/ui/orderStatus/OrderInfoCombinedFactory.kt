/*
 * Singleton factory function that returns a new, empty MediatorLiveData of OrderInfo on each call,
 * with no sources attached.
 */
package com.belnevan.ihk.order.ui.orderStatus

import androidx.lifecycle.MediatorLiveData
import com.belvazo.merchant.common.model.order.OrderInfo

object OrderInfoCombinedFactory : () -> MediatorLiveData<OrderInfo> {
    override fun invoke(): MediatorLiveData<OrderInfo> {
        return MediatorLiveData()
    }
}

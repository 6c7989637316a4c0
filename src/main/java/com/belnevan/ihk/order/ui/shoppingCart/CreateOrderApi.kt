package com.belnevan.ihk.order.ui.shoppingCart

import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.core.ApiLocator

fun createOrderApi(orderUrl: String?): OrderApi {
    // Null and empty URLs both use ApiLocator.get without a URL.
    return if (orderUrl.isNullOrEmpty()) {
        ApiLocator.get(OrderApi::class.java)
    } else {
        ApiLocator.get(OrderApi::class.java, orderUrl)
    }
}

package com.belnevan.ihk.order.ui.shoppingCart

import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.core.Peach

fun createOrderApi(orderUrl: String?): OrderApi {
    // Null and empty URLs both use Peach.get without a URL.
    return if (orderUrl.isNullOrEmpty()) {
        Peach.get(OrderApi::class.java)
    } else {
        Peach.get(OrderApi::class.java, orderUrl)
    }
}

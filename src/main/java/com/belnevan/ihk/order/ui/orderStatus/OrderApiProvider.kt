/*
 * Supplies the order API on each invocation: the default locator entry when url is null or empty,
 * otherwise one for that url.
 */
package com.belnevan.ihk.order.ui.orderStatus

import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.core.ApiLocator

private class OrderApiProvider(
    private val url: String?
) : () -> OrderApi {
    override fun invoke(): OrderApi {
        return if (url.isNullOrEmpty())
            ApiLocator[OrderApi::class.java]
        else
            ApiLocator[OrderApi::class.java, url]
    }
}

package com.belnevan.ihk.order.ui.shoppingCart

import com.belnevan.mercer.authenticator.net.AuthenticatorApi
import com.belnevan.mercer.core.ApiLocator

fun createAuthenticatorApi(memberUrl: String?): AuthenticatorApi {
    // Null and empty URLs both use ApiLocator.get without a URL.
    return if (memberUrl.isNullOrEmpty()) {
        ApiLocator.get(AuthenticatorApi::class.java)
    } else {
        ApiLocator.get(AuthenticatorApi::class.java, memberUrl)
    }
}

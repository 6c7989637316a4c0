package com.belnevan.ihk.order.ui.shoppingCart

import com.belnevan.mercer.authenticator.net.AuthenticatorApi
import com.belnevan.mercer.core.Peach

fun createAuthenticatorApi(memberUrl: String?): AuthenticatorApi {
    // Null and empty URLs both use Peach.get without a URL.
    return if (memberUrl.isNullOrEmpty()) {
        Peach.get(AuthenticatorApi::class.java)
    } else {
        Peach.get(AuthenticatorApi::class.java, memberUrl)
    }
}

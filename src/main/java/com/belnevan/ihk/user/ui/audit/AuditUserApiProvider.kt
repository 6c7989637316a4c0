package com.belnevan.ihk.user.ui.audit

import com.belnevan.ihk.user.net.UserApi
import com.belnevan.mercer.core.ApiLocator

class AuditUserApiProvider(private val url: String?) : () -> UserApi {
    /**
     * A null or empty url uses the single-argument ApiLocator.get lookup.
     */
    override fun invoke(): UserApi = if (url.isNullOrEmpty()) {
        ApiLocator.get(UserApi::class.java)
    } else {
        ApiLocator.get(UserApi::class.java, url)
    }
}

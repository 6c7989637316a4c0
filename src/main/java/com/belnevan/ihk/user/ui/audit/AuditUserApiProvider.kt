package com.belnevan.ihk.user.ui.audit

import com.belnevan.ihk.user.net.UserApi
import com.belnevan.mercer.core.Peach

class AuditUserApiProvider(private val url: String?) : () -> UserApi {
    /**
     * A null or empty url uses the single-argument Peach.get lookup.
     */
    override fun invoke(): UserApi = if (url.isNullOrEmpty()) {
        Peach.get(UserApi::class.java)
    } else {
        Peach.get(UserApi::class.java, url)
    }
}

package com.belnevan.ihk.user.ui.audit

import com.belnevan.ihk.user.net.UserApi
import com.belnevan.mercer.authenticator.model.AccUserBusinessVO
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult

import kotlinx.coroutines.flow.FlowCollector

class AuditUpdateSeenMapCollector(
    private val collector: FlowCollector<NetResult<AccUserBusinessVO>>,
) : FlowCollector<@JvmSuppressWildcards Long> {
    /**
     * Each value goes to updateSeen via the single-argument ApiLocator.get, without
     * AuditUserApiProvider's url option.
     */
    override suspend fun emit(value: Long) =
        collector.emit(ApiLocator.get(UserApi::class.java).updateSeen(value))
}

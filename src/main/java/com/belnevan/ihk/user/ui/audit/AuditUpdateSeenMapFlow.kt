/*
 * Collecting this flow collects the Long source and sends each value to updateSeen through
 * AuditUpdateSeenMapCollector, emitting one NetResult per value in source order.
 */
package com.belnevan.ihk.user.ui.audit

import com.belnevan.mercer.authenticator.model.AccUserBusinessVO
import com.belnevan.mercer.core.model.NetResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuditUpdateSeenMapFlow(
    private val source: Flow<@JvmSuppressWildcards Long>
) : Flow<NetResult<@JvmSuppressWildcards AccUserBusinessVO>> {
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards NetResult<@JvmSuppressWildcards AccUserBusinessVO>>) {
        source.collect(AuditUpdateSeenMapCollector(collector))
    }
}

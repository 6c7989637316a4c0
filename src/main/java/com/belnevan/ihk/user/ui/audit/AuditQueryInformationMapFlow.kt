/*
 * A cold flow: each collect collects the Long source through a wrapping collector, so every source
 * value triggers one information request whose NetResult reaches the caller in order.
 */
package com.belnevan.ihk.user.ui.audit

import com.belnevan.ihk.user.model.AuditInformation
import com.belnevan.mercer.core.model.NetResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuditQueryInformationMapFlow(
    private val source: Flow<@JvmSuppressWildcards Long>,
    private val viewModel: AuditViewModel
) : Flow<NetResult<@JvmSuppressWildcards AuditInformation>> {
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards NetResult<@JvmSuppressWildcards AuditInformation>>) {
        source.collect(AuditQueryInformationMapCollector(collector, viewModel))
    }
}

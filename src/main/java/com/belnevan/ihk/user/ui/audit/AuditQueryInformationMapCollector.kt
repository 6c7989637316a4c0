/*
 * Maps each upstream Long to one getInformation call on the view model's userApi and emits that
 * result downstream; the Long's value is never used.
 */
package com.belnevan.ihk.user.ui.audit

import com.belnevan.ihk.user.model.AuditInformation
import com.belnevan.mercer.core.model.NetResult

import kotlinx.coroutines.flow.FlowCollector

class AuditQueryInformationMapCollector(
    private val collector: FlowCollector<NetResult<AuditInformation>>,
    private val viewModel: AuditViewModel,
) : FlowCollector<@JvmSuppressWildcards Long> {
    override suspend fun emit(value: Long) =
        collector.emit(viewModel.userApi.getInformation())
}

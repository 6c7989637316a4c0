/*
 * Wraps a source of content lists so that collecting it yields each list sorted by sortOrder, one
 * output per source emission, recomputed on every collect.
 */
package com.belnevan.ihk.user.ui.audit

import com.belnevan.ihk.user.model.MainContentRecord

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuditQueryMainContentsMapFlow(
    private val source: Flow<@JvmSuppressWildcards List<@JvmSuppressWildcards MainContentRecord?>?>
) : Flow<List<MainContentRecord?>?> {
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards List<@JvmSuppressWildcards MainContentRecord?>?>) {
        source.collect(AuditQueryMainContentsMapCollector(collector))
    }
}

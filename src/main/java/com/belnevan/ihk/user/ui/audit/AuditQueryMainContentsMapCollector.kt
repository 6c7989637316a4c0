/*
 * Sorts each emitted content list by sortOrder into a new list before passing it on; a null list
 * passes through as null, while null entries throw.
 */
package com.belnevan.ihk.user.ui.audit

import com.belnevan.ihk.user.model.MainContentRecord

import kotlinx.coroutines.flow.FlowCollector

class AuditQueryMainContentsMapCollector(
    private val collector: FlowCollector<List<MainContentRecord?>?>
) : FlowCollector<List<@JvmSuppressWildcards MainContentRecord?>?> {
    override suspend fun emit(value: List<MainContentRecord?>?) =
        collector.emit(value?.sortedWith(AuditMainContentSortOrderComparator()))
}

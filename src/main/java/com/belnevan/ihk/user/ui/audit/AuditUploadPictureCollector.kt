/*
 * Passes the second element of each emitted pair to block, then completes deferred; later
 * emissions still call block but leave deferred unchanged.
 */
package com.belnevan.ihk.user.ui.audit

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

class AuditUploadPictureCollector(
    private val block: (String) -> Unit,
    private val deferred: CompletableDeferred<Unit>
) : FlowCollector<Pair<@JvmSuppressWildcards String, @JvmSuppressWildcards String>> {
    override suspend fun emit(value: Pair<String, String>) {
        block(value.second)
        deferred.complete(Unit)
    }
}

/*
 * Fails the deferred with the upload error and emits nothing; an already completed deferred keeps
 * its first outcome.
 */
package com.belnevan.ihk.user.ui.audit

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Pair<@JvmSuppressWildcards String, @JvmSuppressWildcards String>>.onUploadPictureFailure(
    e: Throwable,
    deferred: CompletableDeferred<Unit>
) {
    deferred.completeExceptionally(e)
}

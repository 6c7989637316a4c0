/*
 * Turns each upstream element into one (runTime, stopTime) pair by collecting the upstream flow
 * through a wrapping collector; every collect call collects upstream again.
 */
package com.belnevan.mercer.authenticator.support.impl

import com.belnevan.mercer.authenticator.model.LoginResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OnNetInteractionImplEditWorkTimeMap(private val flow: Flow<Any?>, private val impl: OnNetInteractionImpl) :
    Flow<Pair<Long, Long>> {
    // 上游元素按 LoginResult 处理
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Pair<Long, Long>>) {
        // Upstream elements must be LoginResult instances; the cast only lets the typed collector
        // accept the untyped stream.
        return flow.collect(
            OnNetInteractionImplEditWorkTimeMapCollector<LoginResult<Any?>>(collector, impl) as FlowCollector<Any?>
        )
    }
}

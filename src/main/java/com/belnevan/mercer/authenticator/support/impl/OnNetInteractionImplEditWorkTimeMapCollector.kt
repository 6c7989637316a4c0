/*
 * Sends one (runTime, stopTime) pair downstream for each upstream element and ignores the
 * element's content.
 */
package com.belnevan.mercer.authenticator.support.impl

import com.belnevan.mercer.authenticator.model.LoginResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 映射为 (runTime, stopTime)
 */
internal class OnNetInteractionImplEditWorkTimeMapCollector<T : LoginResult<Any?>>(
    private val collector: FlowCollector<Pair<Long, Long>>,
    private val impl: OnNetInteractionImpl
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Both times are read from impl when each element arrives, so later changes to impl appear
        // in later pairs.
        val pair = Pair(impl.runTime, impl.stopTime)
        collector.emit(pair)
    }
}

/*
 * Maps each LoginResult from the source to the store's current work status as a Boolean, using a
 * new EditStoreWorkStatusMapCollector on every collect.
 */
package com.belnevan.mercer.authenticator.support.impl

import com.belnevan.mercer.authenticator.model.LoginResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EditStoreWorkStatusMapFlow(
    private val source: Flow<LoginResult<Any?>>,
    private val impl: OnNetInteractionImpl
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(EditStoreWorkStatusMapCollector(collector, impl))
}

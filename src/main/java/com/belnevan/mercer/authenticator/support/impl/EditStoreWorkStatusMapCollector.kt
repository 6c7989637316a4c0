package com.belnevan.mercer.authenticator.support.impl

import com.belnevan.mercer.authenticator.model.LoginResult
import com.belnevan.mercer.authenticator.tool.convert

import kotlinx.coroutines.flow.FlowCollector

internal class EditStoreWorkStatusMapCollector(
    private val collector: FlowCollector<Boolean>,
    private val impl: OnNetInteractionImpl
) : FlowCollector<LoginResult<Any?>> {
    // The response itself is ignored; the store's current work status is emitted instead
    override suspend fun emit(value: LoginResult<Any?>) {
        collector.emit(impl.workStatus.convert())
    }
}

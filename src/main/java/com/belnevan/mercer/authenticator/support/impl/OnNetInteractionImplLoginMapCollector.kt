/*
 * Emits each received LoginRecord downstream unchanged, in arrival order.
 */
package com.belnevan.mercer.authenticator.support.impl

import com.belnevan.mercer.authenticator.model.LoginRecord
import kotlinx.coroutines.flow.FlowCollector

class OnNetInteractionImplLoginMapCollector<T : LoginRecord>(private val collector: FlowCollector<LoginRecord>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Nothing is filtered or deduplicated, so duplicates reach downstream as they arrive.
        collector.emit(value)
    }

}

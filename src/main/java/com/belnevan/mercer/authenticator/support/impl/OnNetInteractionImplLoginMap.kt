/*
 * Passes an untyped upstream flow through as LoginRecord values, one per element and unchanged, by
 * collecting it through a pass-through collector.
 */
package com.belnevan.mercer.authenticator.support.impl

import com.belnevan.mercer.authenticator.model.LoginRecord
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnNetInteractionImplLoginMap(private val flow: Flow<Any?>) :
    Flow<LoginRecord> {
    // 上游元素按 LoginRecord 处理
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<LoginRecord>) {
        // Because of the unchecked cast, upstream elements must already be LoginRecord instances.
        return flow.collect(
            OnNetInteractionImplLoginMapCollector<LoginRecord>(collector) as FlowCollector<Any?>
        )
    }
}

/*
 * Per-value step behind SelectMapFlow.
 */
package com.belnevan.ihk.goods.ui.goodsSettings

import com.belnevan.mercer.core.model.Disparate
import kotlinx.coroutines.flow.FlowCollector

// Maps every upstream Disparate to the constant 1.
class SelectMapCollector<T>(
    private val downstream: FlowCollector<Int>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a Disparate fails this cast and ends collection before anything is
        // emitted.
        val originDisparate = value as Disparate<*>
        downstream.emit(1)
    }

}

/*
 * Exposes an untyped upstream as a flow of Int, one value per upstream emission, via
 * SelectMapCollector.
 */
package com.belnevan.ihk.goods.ui.goodsSettings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectMapFlow(
    private val upstream: Flow<Any?>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(SelectMapCollector(collector))
    }
}

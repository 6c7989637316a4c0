/*
 * Acts as a flow error handler that ignores both the collector and the throwable and only runs the
 * given block, emitting nothing.
 */
package com.belnevan.ihk.goods.ui.editGoods

import com.belnevan.ihk.goods.model.PrintAreaRecord
import kotlinx.coroutines.flow.FlowCollector

internal class QueryPrintAreaLambda(
    private val block: suspend () -> Unit
) : suspend (FlowCollector<List<PrintAreaRecord>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<PrintAreaRecord>>, error: Throwable) {
        block()
    }
}

package com.belnevan.ihk.goods.ui.goodsSettings

import com.belnevan.ihk.goods.model.GoodsCategoryRecord
import com.belnevan.mercer.core.model.Disparate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] of the category lists wrapped in the upstream [Disparate] values.
 */
class CategoriesFlow(
    private val flow: Flow<Disparate<*>>
) : Flow<List<GoodsCategoryRecord>> {
    override suspend fun collect(collector: FlowCollector<List<GoodsCategoryRecord>>) {
        // Each collect starts its own upstream collection; values pass through one-to-one with
        // none dropped.
        flow.collect(CategoriesCollector(collector))
    }
}

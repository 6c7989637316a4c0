package com.belnevan.ihk.goods.ui.goodsSettings

import com.belnevan.ihk.goods.model.GoodsCategoryRecord
import com.belnevan.ihk.goods.model.GoodsSimpleRecord
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flattens the goods of all categories into one list, dropping duplicates by id.
 */
internal class GoodsSimpleCollector(
    private val collector: FlowCollector<List<GoodsSimpleRecord>>
) : FlowCollector<List<GoodsCategoryRecord>> {

    override suspend fun emit(value: List<GoodsCategoryRecord>) {
        // Null goods lists add nothing; on a repeated id the first in category order wins, e.g.
        // [1,2],[2,3] gives [1,2,3].
        value.map { it.goodsList ?: emptyList() }
            .flatten()
            .distinctBy { it.id }
            .also { collector.emit(it) }
    }
}

package com.belnevan.ihk.goods.ui.goodsSettings

import com.belnevan.ihk.goods.model.GoodsCategoryRecord
import com.belnevan.mercer.core.model.Disparate
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps the category list of each [Disparate], emitting an empty list when there is none.
 */
internal class CategoriesCollector(
    private val collector: FlowCollector<List<GoodsCategoryRecord>>
) : FlowCollector<Disparate<*>> {
    override suspend fun emit(value: Disparate<*>) {
        val list = value.data() as List<GoodsCategoryRecord>?
        // A missing list becomes empty, so every upstream item yields exactly one non-null
        // emission downstream.
        collector.emit(list ?: emptyList())
    }
}

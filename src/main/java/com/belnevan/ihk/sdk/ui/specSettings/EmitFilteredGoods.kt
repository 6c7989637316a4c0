/*
 * Flattens every category's goods into one list and emits those whose rule name contains the
 * search text. A null category list emits null.
 */
package com.belnevan.ihk.sdk.ui.specSettings

import com.belvazo.merchant.common.model.goods.Goods
import com.belvazo.merchant.common.model.goods.GoodsType
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun emitFilteredGoods(
    collector: FlowCollector<List<Goods>?>,
    list: List<GoodsType>?,
    input: CharSequence
) {
    collector.emit(
        list?.map { type ->
            arrayListOf<Goods>().apply { addAll(type.goodsList.orEmpty()) }
        }?.flatten()?.filter {
            // Goods without a rule name never match.
            it.ruleName?.contains(input) == true
        }
    )
}

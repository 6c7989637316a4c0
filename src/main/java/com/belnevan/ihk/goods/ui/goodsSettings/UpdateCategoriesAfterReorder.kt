/*
 * After a reorder, rewrites the goods order of the matching category in the view model's
 * categories state, then re-emits that state so that observers refresh.
 */
package com.belnevan.ihk.goods.ui.goodsSettings

import com.belnevan.ihk.goods.bean.CommodityDes
import com.belnevan.ihk.goods.model.GoodsCategoryRecord
import com.belnevan.mercer.core.model.Disparate
import com.belnevan.mercer.core.model.NetResult

suspend fun GoodsManageViewModel.updateCategoriesAfterReorder(
    result: NetResult<Any>,
    reorderDes: CommodityDes?
) {
    if (reorderDes == null) return

    val categoryId = reorderDes.component1()
    val goodsResult = reorderDes.component2()
    val disparate = categories.value as Disparate<*>
    @Suppress("UNCHECKED_CAST")
    val cloneList = disparate.data() as List<GoodsCategoryRecord>?

    cloneList?.let { list ->
        list.firstOrNull { it.id == categoryId }?.let { record ->
            val goodsList = record.goodsList ?: emptyList()
            // Example: goodsResult [3, 1, 9] over goodsList ids {1, 3} gives [goods 3, goods 1];
            // the unknown id 9 is dropped.
            val newGoodsList = goodsResult.map { id ->
                goodsList.firstOrNull { it.id == id }
            }.filterNotNull() //将null的元素过滤掉
            // newGoodsList is a separate list, so clearing goodsList in place does not lose its
            // items. A null goodsList is left untouched.
            record.goodsList?.apply {
                clear()
                addAll(newGoodsList)
            }
        }
    }

    categories.emit(categories.value)
}

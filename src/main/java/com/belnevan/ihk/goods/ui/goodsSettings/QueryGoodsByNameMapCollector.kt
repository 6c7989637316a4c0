/*
 * Converts each upstream list of SearchGoodsBean into a new list of GoodsSimpleRecord and emits it
 * downstream.
 */
package com.belnevan.ihk.goods.ui.goodsSettings

import com.belnevan.ihk.goods.bean.SearchGoodsBean
import com.belnevan.ihk.goods.model.GoodsSimpleRecord
import kotlinx.coroutines.flow.FlowCollector

class QueryGoodsByNameMapCollector<T>(
    private val downstream: FlowCollector<ArrayList<GoodsSimpleRecord>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val list = value as List<SearchGoodsBean?>?
        val resultList = ArrayList<GoodsSimpleRecord>()
        // A null upstream list produces an empty list, so downstream still gets an emission.
        if (list != null) {
            for (item in list) {
                // A null element throws NullPointerException here and ends collection.
                resultList.add(item!!.convertGoodsSimpleRecord())
            }
        }
        downstream.emit(resultList)
    }
}

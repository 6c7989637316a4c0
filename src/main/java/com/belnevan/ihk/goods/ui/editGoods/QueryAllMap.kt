/*
 * Turns a flow of GoodsDetail into a flow of GoodsBean by collecting through QueryAllMapCollector,
 * which converts each item.
 */
package com.belnevan.ihk.goods.ui.editGoods

import com.belnevan.ihk.goods.bean.GoodsBean
import com.belnevan.ihk.goods.model.GoodsDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class QueryAllMap(
    private val flow: Flow<GoodsDetail>
) : Flow<GoodsBean> {
    override suspend fun collect(collector: FlowCollector<GoodsBean>) {
        flow.collect(QueryAllMapCollector(collector))
    }
}

/*
 * Converts each GoodsDetail with the convert extension and emits the resulting GoodsBean
 * downstream, one output per input, in order.
 */
package com.belnevan.ihk.goods.ui.editGoods

import com.belnevan.ihk.goods.bean.GoodsBean
import com.belnevan.ihk.goods.bean.convert
import com.belnevan.ihk.goods.model.GoodsDetail
import kotlinx.coroutines.flow.FlowCollector

internal class QueryAllMapCollector(
    private val collector: FlowCollector<GoodsBean>
) : FlowCollector<GoodsDetail> {
    override suspend fun emit(value: GoodsDetail) {
        collector.emit(value.convert())
    }
}

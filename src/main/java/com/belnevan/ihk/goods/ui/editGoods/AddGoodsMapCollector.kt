/*
 * On each upstream signal, sends the view model's current goods detail to GoodsApi.addGoods and
 * forwards the returned NetResult downstream.
 */
package com.belnevan.ihk.goods.ui.editGoods

import com.belnevan.ihk.goods.net.GoodsApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import kotlinx.coroutines.flow.FlowCollector

internal class AddGoodsMapCollector(
    private val collector: FlowCollector<NetResult<Any>>,
    private val model: EditGoodsViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Throws NullPointerException when no goods detail has been loaded yet.
        val goodsDetail = model.goodsDetail.value!!
        val netResult = ApiLocator.get(GoodsApi::class.java).addGoods(goodsDetail)
        collector.emit(netResult)
    }
}

/*
 * Sends one updateMenu request built from the fields of an UpdateGreens and emits the awaited
 * response into the collector. Used as a flow body, it gives one value per call.
 */
package com.belnevan.ihk.order.ui.shoppingCart

import com.belnevan.ihk.order.model.UpdateGreens
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult

import kotlinx.coroutines.flow.FlowCollector

/**
 * Builds OrderApi from ApiLocator without a URL, unlike createOrderApi, which can take one.
 */
internal suspend fun FlowCollector<NetResult<Any>>.emitUpdateMenuResult(
    updateGreens: UpdateGreens
) {
    // Nothing is emitted until await returns, so a collector sees the response only after the call
    // has finished.
    emit(
        ApiLocator.get(OrderApi::class.java).updateMenu(
            goodsId = updateGreens.goodsId,
            goodsType = updateGreens.goodsType,
            orderDetailId = updateGreens.orderDetailId,
            orderGoodsId = updateGreens.orderGoodsId,
            orderId = updateGreens.orderId,
            updateIds = updateGreens.updateIds,
            updateType = updateGreens.updateType,
            goodsList = updateGreens.goodsList
        ).await()
    )
}

/*
 * Sends a request that flips one goods record's sell status, then emits the server's result into
 * the collecting flow.
 */
package com.belnevan.ihk.goods.ui.goodsSettings

import com.belnevan.ihk.goods.model.GoodsSimpleRecord
import com.belnevan.mercer.core.model.NetResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetResult<Any>>.emitSoldOutResult(
    value: GoodsSimpleRecord,
    model: GoodsManageViewModel
) {

    // Flip the sell status between 1 and 0
    val status = if (value.sellStatus == 1) 0 else 1

    // Goods type 1 goes to updateCabGoodsStatus; every other type goes to updateGoodsStatus with
    // the same payload.
    if (value.goodsType != 1) {
        emit(model.apiService.updateGoodsStatus(model.goodsStatus(value.id, sellStatus = status)))
    } else {
        emit(model.apiService.updateCabGoodsStatus(model.goodsStatus(value.id, sellStatus = status)))
    }
}

/*
 * Sends a single reorder request: wraps one CommodityDes in a CommoditiesDes, posts it through the
 * located GoodsApi and emits the NetResult into the enclosing flow.
 */
package com.belnevan.ihk.goods.ui.goodsSettings

import com.belnevan.ihk.goods.bean.CommoditiesDes
import com.belnevan.ihk.goods.bean.CommodityDes
import com.belnevan.ihk.goods.net.GoodsApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.model.NetResult
import com.belnevan.mercer.core.throwable.exception.CancelException
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<NetResult<Any>>.emitReorder(reorderDes: CommodityDes?) {
    // A null argument aborts the flow with CancelException and emits nothing.
    if (reorderDes == null) throw CancelException()
    val goodsApi: GoodsApi = ApiLocator.get(GoodsApi::class.java)
    val des = CommoditiesDes()
    des.add(reorderDes)
    val rsp: NetResult<Any> = goodsApi.reorderGoods(des)
    emit(rsp)
}

package com.belnevan.ihk.goods.ui.editGoods

import kotlinx.coroutines.flow.FlowCollector

class UpLoadPictureCollector(private val collector: FlowCollector<Unit>,
                             private val model: EditGoodsViewModel)
    : FlowCollector<Pair<*, String>> {
    /**
     * Only the second value of the pair is read. The first is ignored.
     */
    override suspend fun emit(value: Pair<*, String>) {
        // Store the uploaded image address on the goods and clear the picked picture
        model.goodsDetail.value?.goodsImg = value.second
        // This still runs when goodsDetail holds null. The address is then dropped, but Unit is
        // still emitted.
        model.uri(null)
        collector.emit(Unit)
    }
}

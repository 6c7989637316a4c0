/*
 * Adapts a flow of upload results into a Flow<Unit>: each pair it emits goes to
 * UpLoadPictureCollector, which stores the image address and then signals downstream.
 */
package com.belnevan.ihk.goods.ui.editGoods

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpLoadPictureFlow(private val flow: Flow<Pair<*, String>>,
                        private val model: EditGoodsViewModel)
    : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(UpLoadPictureCollector(collector, model))
    }
}

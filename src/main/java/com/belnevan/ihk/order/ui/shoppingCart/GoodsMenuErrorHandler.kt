/*
 * Rethrows any upstream error as a FinishException carrying the original message, so the goods
 * menu flow ends instead of emitting a fallback list.
 */
package com.belnevan.ihk.order.ui.shoppingCart

import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuType
import com.belnevan.mercer.core.throwable.exception.FinishException

import kotlinx.coroutines.flow.FlowCollector

internal class GoodsMenuErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<List<GoodsMenuType>>, e: Throwable) {
        throw FinishException(e.message)
    }
}

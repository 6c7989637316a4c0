/*
 * Singleton click handler for a GoodsOrderDesc that ignores its argument and only returns Unit.
 */
package com.belnevan.ihk.order.ui.light

import com.belvazo.merchant.common.model.goods.GoodsOrderDesc

internal object GoodsOrderClickHandler : Function1<GoodsOrderDesc, Unit> {
    override fun invoke(p1: GoodsOrderDesc) {
        // do nothing
    }
}

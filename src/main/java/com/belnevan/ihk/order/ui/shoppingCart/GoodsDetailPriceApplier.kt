/*
 * Stamps a goods detail with the given combo price and combo type, either of which may be null,
 * then posts it to _couponGoodsDetail.
 */
package com.belnevan.ihk.order.ui.shoppingCart

import com.belvazo.merchant.common.model.goods.GoodsDetail

import java.math.BigDecimal

internal class GoodsDetailPriceApplier(
    private val combosPrice: BigDecimal?,
    private val combosGoodsType: Int?,
    private val viewModel: ShoppingCartViewModel
) {
    suspend operator fun invoke(detail: GoodsDetail?) {
        // A null detail throws here, before anything is posted.
        detail!!.combosPrice = combosPrice
        detail.combosGoodsType = combosGoodsType
        viewModel._couponGoodsDetail.postValue(detail)
    }
}

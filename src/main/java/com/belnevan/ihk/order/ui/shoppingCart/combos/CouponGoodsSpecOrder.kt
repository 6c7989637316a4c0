package com.belnevan.ihk.order.ui.shoppingCart.combos

import com.belvazo.merchant.common.model.goods.GoodsDetail
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.goods.SpecContent
import com.belnevan.ihk.order.ui.shoppingCart.ShoppingCartViewModel

class CouponGoodsSpecOrder(
    private val activity: CouponGoodsActivity
) : (Int, GoodsDetail, List<SpecContent>) -> GoodsOrderDesc? {

    /**
     * The cast requires the activity's view model to be a ShoppingCartViewModel; any other type
     * throws ClassCastException before obtainGoodsOrder runs.
     */
    override fun invoke(
        index: Int,
        goodsDetail: GoodsDetail,
        specs: List<SpecContent>
    ): GoodsOrderDesc? =
        (activity.viewModel() as ShoppingCartViewModel).obtainGoodsOrder(index, goodsDetail, specs)
}

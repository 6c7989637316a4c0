/*
 * Wraps the activity's view model lookup as a plain function value taking an index, a goods detail
 * and its chosen specs.
 */
package com.belnevan.ihk.order.ui.shoppingCart.combos

import com.belvazo.merchant.common.model.goods.GoodsDetail
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.goods.SpecContent

class CouponGoodsSpecOrder(
    private val activity: CouponGoodsActivity
) : (Int, GoodsDetail, List<SpecContent>) -> GoodsOrderDesc? {

    /**
     * Returns obtainGoodsOrder's result unchanged, null included, and asks the activity for
     * viewModel() again on each call.
     */
    override fun invoke(
        index: Int,
        goodsDetail: GoodsDetail,
        specs: List<SpecContent>
    ): GoodsOrderDesc? =
        activity.viewModel().obtainGoodsOrder(index, goodsDetail, specs)
}

/*
 * Wraps the activity's goodsItemClick as a function value and forwards the clicked combination
 * goods bean and its position unchanged.
 */
package com.belnevan.ihk.order.ui.shoppingCart.goodspackage

import com.belnevan.ihk.order.model.CombinationGoodsBean

private class PackageGoodsItemClick(
    private val activity: PackageDetailActivity
) : (CombinationGoodsBean, Int) -> Unit {

    override fun invoke(bean: CombinationGoodsBean, position: Int) {
        activity.goodsItemClick(bean, position)
    }
}

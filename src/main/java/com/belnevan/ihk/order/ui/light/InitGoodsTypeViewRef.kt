/*
 * Forwards a primary-list view holder, a Boolean and a ShoppingCartGoods unchanged to the
 * fragment's initGoodsTypeView, as a three-argument function.
 */
package com.belnevan.ihk.order.ui.light

import com.belnevan.ihk.order.model.ShoppingCartGoods
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkagePrimaryViewHolder

internal class InitGoodsTypeViewRef(private val fragment: LightShoppingCartFragment) : Function3<LinkagePrimaryViewHolder, Boolean, ShoppingCartGoods, Unit> {
    override fun invoke(p1: LinkagePrimaryViewHolder, p2: Boolean, p3: ShoppingCartGoods) = fragment.initGoodsTypeView(p1, p2, p3)
}

/*
 * Adapts the fragment's initGoodsTitleView into a function object taking a secondary header view
 * holder and a grouped goods item, so header binding is delegated back to the fragment.
 */
package com.belnevan.ihk.order.ui.light

import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuContent
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem

internal class InitGoodsTitleViewRef(private val fragment: LightShoppingCartFragment) : Function2<LinkageSecondaryHeaderViewHolder, BaseGroupedItem<GoodsMenuContent>, Unit> {
    override fun invoke(p1: LinkageSecondaryHeaderViewHolder, p2: BaseGroupedItem<GoodsMenuContent>) = fragment.initGoodsTitleView(p1, p2)
}

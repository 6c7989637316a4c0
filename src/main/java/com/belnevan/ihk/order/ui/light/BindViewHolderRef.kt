/*
 * Adapts the fragment's bindViewHolder into a two-argument function object, so a linkage list
 * adapter can bind each secondary item by passing its view holder and grouped goods item.
 */
package com.belnevan.ihk.order.ui.light

import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuContent
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkageSecondaryViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem

internal class BindViewHolderRef(private val fragment: LightShoppingCartFragment) : Function2<LinkageSecondaryViewHolder, BaseGroupedItem<GoodsMenuContent>, Unit> {
    override fun invoke(p1: LinkageSecondaryViewHolder, p2: BaseGroupedItem<GoodsMenuContent>) = fragment.bindViewHolder(p1, p2)
}

/*
 * Contract for binding three kinds of list rows: a primary row built from a ShoppingCartGoods and
 * a selected flag, a secondary header row, and a secondary goods row whose callbacks let the
 * caller supply counts and handle taps.
 */
package com.belnevan.ihk.order.ui.light.support

import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuContent
import com.belnevan.ihk.order.model.ShoppingCartGoods
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkagePrimaryViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkageSecondaryViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem

interface ShoppingCartGoodsUI {

    fun initGoodsTypeView(viewHolder: LinkagePrimaryViewHolder, selected: Boolean, title: ShoppingCartGoods)

    fun initGoodsTitleView(holder: LinkageSecondaryHeaderViewHolder, item: BaseGroupedItem<GoodsMenuContent>)

    /**
     * In ShoppingCartGoodsImpl, choiceNum gives the count shown on the row, and itemViewClick
     * receives the goods and the holder's bindingAdapterPosition read at tap time.
     */
    fun initGoodsView(
        holder: LinkageSecondaryViewHolder,
        item: BaseGroupedItem<GoodsMenuContent>,
        comboGoodsClick: (GoodsMenuContent) -> Unit,
        choiceNum: (GoodsMenuContent) -> Int,
        itemViewClick: (GoodsMenuContent, Int) -> Unit
    )
}

/*
 * Supplies the layout and view ids for a linkage primary list of ShoppingCartGoods and hands each
 * bind call to the bindViewHolder lambda given by the caller, so row rendering lives outside this
 * class. The context setter does nothing.
 */
package com.belnevan.ihk.order.ui.light.adapter

import android.content.Context
import com.belnevan.ihk.order.model.ShoppingCartGoods
import com.belnevan.ihk.sdk.R
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkagePrimaryViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.contract.ILinkagePrimaryAdapterConfig

class LessLinkagePrimaryShoppingAdapterConfig(
    val bindViewHolder: (holder: LinkagePrimaryViewHolder, isSelected: Boolean, goods: ShoppingCartGoods) -> Unit) :
    ILinkagePrimaryAdapterConfig<ShoppingCartGoods> {
    override fun getLayoutId(): Int {
        return R.layout.item_linkage_primary
    }

    override fun getGroupTitleViewId(): Int {
        return R.id.group_title
    }

    override fun getRootViewId(): Int {
        return R.id.root_layout
    }

    override fun onBindViewHolder(
        helper: LinkagePrimaryViewHolder?,
        isSelected: Boolean,
        item: ShoppingCartGoods?
    ) {
        // The Elvis returns skip the callback when either the holder or the item is null, so the
        // lambda always receives non-null arguments.
        bindViewHolder.invoke(helper ?: return, isSelected, item ?: return)
    }

    override fun setContext(context: Context?) {
    }
}

/*
 * Configures the secondary side of a linkage list over GoodsMenuContent. It names the grid, linear
 * and header layouts and the header text and image ids. It forwards header binding and item
 * binding to the two lambdas passed in. No binding logic lives here, and any context passed in is
 * ignored.
 */
package com.belnevan.ihk.order.ui.light.adapter

import android.content.Context
import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuContent
import com.belnevan.ihk.sdk.R
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkageSecondaryViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem
import com.belnevan.ihk.sdk.weidget.recyclerview.contract.ILinkageSecondaryAdapterConfig

class LessLinkageSecondaryShoppingAdapterConfig(
    val bindHeaderViewHolder: (holder: LinkageSecondaryHeaderViewHolder, item: BaseGroupedItem<GoodsMenuContent>) -> Unit,
    val bindViewHolder: (holder: LinkageSecondaryViewHolder, item: BaseGroupedItem<GoodsMenuContent>) -> Unit)
    : ILinkageSecondaryAdapterConfig<GoodsMenuContent> {

    override fun getGridLayoutId(): Int =
        R.layout.goods_grid_layout

    override fun getLinearLayoutId(): Int =
        R.layout.sdk_item_member_goods

    override fun getHeaderLayoutId(): Int =
        R.layout.item_linkage_title

    override fun getHeaderTextViewId(): Int =
        R.id.secondary_header

    override fun getHeaderImageViewId(): Int =
        R.id.title_select_iv

    override fun setContext(context: Context?) {
    }

    override fun onBindHeaderViewHolder(
        helper: LinkageSecondaryHeaderViewHolder?,
        item: BaseGroupedItem<GoodsMenuContent>?
    ) {
        // A null holder or item returns before the header lambda runs, so the lambda never sees
        // nulls and that header is left as inflated.
        bindHeaderViewHolder.invoke(helper ?: return, item ?: return)
    }

    override fun onBindViewHolder(
        helper: LinkageSecondaryViewHolder?,
        item: BaseGroupedItem<GoodsMenuContent>?
    ) {
        // Ordinary item rows use the same null guard and are delegated to bindViewHolder.
        bindViewHolder.invoke(helper ?: return, item ?: return)
    }
}

/*
 * Configures the secondary list for grouped items of any ItemInfo type. It gives fixed layouts for
 * grid rows, linear rows and group headers. Header and item binding go to the two constructor
 * lambdas, and setContext ignores its argument.
 */
package com.belnevan.ihk.sdk.weidget.recyclerview.adapter

import android.content.Context
import com.belnevan.ihk.sdk.R
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkageSecondaryViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem
import com.belnevan.ihk.sdk.weidget.recyclerview.contract.ILinkageSecondaryAdapterConfig

class LessLinkageSecondaryMemberAdapterConfig<T : BaseGroupedItem.ItemInfo>(
    val bindHeaderViewHolder: (holder: LinkageSecondaryHeaderViewHolder, item: BaseGroupedItem<T>) -> Unit,
    val bindViewHolder: (holder: LinkageSecondaryViewHolder, item: BaseGroupedItem<T>) -> Unit
) : ILinkageSecondaryAdapterConfig<T> {

    override fun setContext(context: Context) {

    }

    /**
     * Grid and linear rows use different layouts, while the header layout is the same for both.
     */
    override fun getGridLayoutId(): Int = R.layout.goods_grid_layout

    override fun getLinearLayoutId(): Int = R.layout.sdk_item_member_goods

    override fun getHeaderLayoutId(): Int = R.layout.item_linkage_title

    /**
     * The header's text view and select-indicator image are looked up inside item_linkage_title.
     */
    override fun getHeaderTextViewId(): Int = R.id.secondary_header

    override fun getHeaderImageViewId(): Int = R.id.title_select_iv

    override fun onBindHeaderViewHolder(
        holder: LinkageSecondaryHeaderViewHolder?,
        item: BaseGroupedItem<T>?
    ) {
        // A null holder or item skips header binding, so bindHeaderViewHolder never receives null.
        if (holder != null && item != null) {
            this.bindHeaderViewHolder(holder, item)
        }
    }

    override fun onBindViewHolder(
        holder: LinkageSecondaryViewHolder?,
        item: BaseGroupedItem<T>?
    ) {
        // The same null guard applies to normal rows before bindViewHolder runs.
        if (holder != null && item != null) {
            this.bindViewHolder(holder, item)
        }
    }

}

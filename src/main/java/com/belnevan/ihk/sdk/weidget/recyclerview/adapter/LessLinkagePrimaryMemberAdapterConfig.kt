/*
 * Configures the primary list for MemberGoodsItem with the same layout and ids as the combos
 * config. All row binding goes to the lambda passed to the constructor, and setContext ignores its
 * argument.
 */
package com.belnevan.ihk.sdk.weidget.recyclerview.adapter

import android.content.Context
import com.belnevan.ihk.sdk.R
import com.belnevan.ihk.sdk.model.member.MemberGoodsItem
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkagePrimaryViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.contract.ILinkagePrimaryAdapterConfig

class LessLinkagePrimaryMemberAdapterConfig(
    val bindViewHolder: (holder: LinkagePrimaryViewHolder, isSelected: Boolean, item: MemberGoodsItem) -> Unit
) : ILinkagePrimaryAdapterConfig<MemberGoodsItem> {

    override fun setContext(context: Context) {

    }


    override fun getLayoutId(): Int = R.layout.item_linkage_primary

    override fun getGroupTitleViewId(): Int = R.id.group_title

    override fun getRootViewId(): Int = R.id.root_layout

    override fun onBindViewHolder(
        holder: LinkagePrimaryViewHolder?,
        isSelected: Boolean,
        item: MemberGoodsItem?
    ) {
        // A null holder or item skips binding silently, so the lambda only ever sees non-null
        // values.
        if (holder != null && item != null) {
            this.bindViewHolder(holder, isSelected, item)
        }
    }

}

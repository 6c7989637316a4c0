/*
 * Function object for binding a primary row: each call passes the view holder, the row's selected
 * flag and its goods item unchanged to the activity's titleBindViewHolder.
 */
package com.belnevan.ihk.store.ui.member

import com.belnevan.ihk.sdk.model.member.MemberGoodsItem
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkagePrimaryViewHolder

class TitleBindViewHolderRef(
    private val activity: MemberAddGoodsActivity,
) : (LinkagePrimaryViewHolder, Boolean, MemberGoodsItem) -> Unit {
    override fun invoke(
        viewHolder: LinkagePrimaryViewHolder,
        selected: Boolean,
        item: MemberGoodsItem,
    ) {
        activity.titleBindViewHolder(viewHolder, selected, item)
    }
}

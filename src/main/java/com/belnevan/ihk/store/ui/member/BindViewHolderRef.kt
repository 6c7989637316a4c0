/*
 * Function object for binding a secondary item row: each call hands the view holder and its
 * grouped item unchanged to the activity's bindViewHolder, so the binding logic stays in the
 * activity.
 */
package com.belnevan.ihk.store.ui.member

import com.belnevan.ihk.sdk.model.member.MemberGoodsBean
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkageSecondaryViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem

class BindViewHolderRef(
    private val activity: MemberAddGoodsActivity,
) : (LinkageSecondaryViewHolder, BaseGroupedItem<MemberGoodsBean>) -> Unit {
    override fun invoke(
        viewHolder: LinkageSecondaryViewHolder,
        data: BaseGroupedItem<MemberGoodsBean>,
    ) {
        activity.bindViewHolder(viewHolder, data)
    }
}

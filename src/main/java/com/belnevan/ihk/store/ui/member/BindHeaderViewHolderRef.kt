/*
 * Function object an adapter can call to bind a secondary header row; each call passes the view
 * holder and its grouped item unchanged to the activity's bindHeaderViewHolder, adding no logic of
 * its own.
 */
package com.belnevan.ihk.store.ui.member

import com.belnevan.ihk.sdk.model.member.MemberGoodsBean
import com.belnevan.ihk.sdk.weidget.recyclerview.adapter.viewholder.LinkageSecondaryHeaderViewHolder
import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem

class BindHeaderViewHolderRef(
    private val activity: MemberAddGoodsActivity,
) : (LinkageSecondaryHeaderViewHolder, BaseGroupedItem<MemberGoodsBean>) -> Unit {
    override fun invoke(
        viewHolder: LinkageSecondaryHeaderViewHolder,
        data: BaseGroupedItem<MemberGoodsBean>,
    ) {
        activity.bindHeaderViewHolder(viewHolder, data)
    }
}

/*
 * Shows each member's memberName in a single text row of the item_text_view layout; nothing else
 * is bound.
 */
package com.belnevan.ihk.store.ui.member.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.model.member.MemberBean
import com.belnevan.ihk.store.R

class MemberSelectAdapter(memberList: MutableList<MemberBean>) :
    BaseQuickAdapter<MemberBean, BaseViewHolder>(R.layout.item_text_view, memberList) {

    override fun convert(holder: BaseViewHolder, item: MemberBean) {
        holder.setText(R.id.tv, item.memberName)

    }

}

/*
 * Binds one member per row with total consumption amount, order count, balance and a level badge
 * taken from levelImg.
 */
package com.belnevan.ihk.store.ui.member.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.model.levelImg
import com.belvazo.merchant.common.ext.rmb
import com.belvazo.merchant.common.model.member.MemberUser
import com.belnevan.ihk.store.R

class MemberListAdapter(memberList: MutableList<MemberUser>) :
        BaseQuickAdapter<MemberUser, BaseViewHolder>(R.layout.store_item_member, memberList) {
    override fun convert(holder: BaseViewHolder, item: MemberUser) {
        val levelIV = holder.getView<AppCompatImageView>(R.id.level_iv)
        // Members without a phone are listed by userName; with a non-blank phone the name slot
        // shows memberNoText instead.
        holder.setText(
                R.id.person_name_tv,
                if (item.phone.isNullOrBlank()) item.userName else item.memberNoText()
        )
                .setText(R.id.order_total_amount_tv, item.consumeAmount.rmb())
                .setText(R.id.order_total_tv, item.consumeCount.toString())
                .setText(R.id.balance_tv, item.memberBalance.rmb())

        // The badge is set on every bind so a recycled row never keeps another member's level
        // image.
        levelIV.setImageResource(item.levelImg())
    }
}

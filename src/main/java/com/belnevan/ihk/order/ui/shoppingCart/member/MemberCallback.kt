/*
 * Tells DiffUtil how to compare members: rows match by memberId, and a matched row is rebound when
 * equals finds any difference.
 */
package com.belnevan.ihk.order.ui.shoppingCart.member

import androidx.recyclerview.widget.DiffUtil

import com.belvazo.merchant.common.model.member.Member

class MemberCallback : DiffUtil.ItemCallback<Member>() {
    override fun areItemsTheSame(oldItem: Member, newItem: Member): Boolean {
        return oldItem.memberId == newItem.memberId
    }

    override fun areContentsTheSame(oldItem: Member, newItem: Member): Boolean {
        return oldItem == newItem
    }
}

/*
 * Lets DiffUtil compare two MemberOrder lists, matching rows by orderId and redrawing a matched
 * row only when equals reports a difference.
 */
package com.belnevan.ihk.store.ui.member.callback

import androidx.recyclerview.widget.DiffUtil

import com.belvazo.merchant.common.model.member.MemberOrder

class MemberOrderCallback : DiffUtil.ItemCallback<MemberOrder>() {
    override fun areItemsTheSame(oldItem: MemberOrder, newItem: MemberOrder): Boolean {
        return oldItem.orderId == newItem.orderId
    }

    override fun areContentsTheSame(oldItem: MemberOrder, newItem: MemberOrder): Boolean {
        return oldItem == newItem
    }

}

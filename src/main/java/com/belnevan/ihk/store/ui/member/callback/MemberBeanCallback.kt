/*
 * Lets DiffUtil compare two MemberBean lists, matching rows by memberLevel and redrawing a matched
 * row only when equals reports a difference.
 */
package com.belnevan.ihk.store.ui.member.callback

import androidx.recyclerview.widget.DiffUtil

import com.belvazo.merchant.common.model.member.MemberBean

class MemberBeanCallback : DiffUtil.ItemCallback<MemberBean>() {
    override fun areItemsTheSame(oldItem: MemberBean, newItem: MemberBean): Boolean {
        return oldItem.memberLevel == newItem.memberLevel
    }

    override fun areContentsTheSame(oldItem: MemberBean, newItem: MemberBean): Boolean {
        return oldItem == newItem
    }

}

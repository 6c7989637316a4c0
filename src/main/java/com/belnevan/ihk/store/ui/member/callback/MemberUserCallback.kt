/*
 * DiffUtil callback for MemberUser rows, keyed by userId rather than an id field; contents are
 * compared with ==, which calls equals.
 */
package com.belnevan.ihk.store.ui.member.callback

import androidx.recyclerview.widget.DiffUtil
import com.belvazo.merchant.common.model.member.MemberUser

class MemberUserCallback : DiffUtil.ItemCallback<MemberUser>() {
    override fun areItemsTheSame(oldItem: MemberUser, newItem: MemberUser) = oldItem.userId == newItem.userId

    override fun areContentsTheSame(oldItem: MemberUser, newItem: MemberUser) = oldItem == newItem
}

/*
 * DiffUtil callback for MemberRecord rows: identity by id, and a rebind only when the old and new
 * records are not == (equals).
 */
package com.belnevan.ihk.store.ui.member.callback

import androidx.recyclerview.widget.DiffUtil
import com.belvazo.merchant.common.model.member.MemberRecord

class MemberRecordCallback : DiffUtil.ItemCallback<MemberRecord>() {
    override fun areItemsTheSame(oldItem: MemberRecord, newItem: MemberRecord) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MemberRecord, newItem: MemberRecord) = oldItem == newItem
}

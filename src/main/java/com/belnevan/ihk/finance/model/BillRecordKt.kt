/*
 * Supplies DiffUtil callbacks for RecyclerView lists of bill rows and member recharge flows. For
 * both types, areItemsTheSame uses full equals, so DiffUtil asks areContentsTheSame only for pairs
 * that are already equal. That second check then compares only a key: the record id, the separator
 * time or snNo.
 */
@file:JvmName("BillRecordKt")

package com.belnevan.ihk.finance.model

import androidx.recyclerview.widget.DiffUtil
import com.belvazo.merchant.common.model.member.MemberRechargeFlow

val BILL_RECORD_ITEM_CALLBACK = object : DiffUtil.ItemCallback<BillRecordSeparator>() {
    override fun areItemsTheSame(
        oldItem: BillRecordSeparator,
        newItem: BillRecordSeparator
    ): Boolean {
        // Both subclasses are data classes, so two Content rows count as the same item only if
        // every BillRecord field matches.
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: BillRecordSeparator,
        newItem: BillRecordSeparator
    ): Boolean {
        // A Content compared with a Separator always returns false.
        return if (oldItem is BillRecordSeparator.Content && newItem is BillRecordSeparator.Content) {
            oldItem.record.id == newItem.record.id
        } else if (oldItem is BillRecordSeparator.Separator && newItem is BillRecordSeparator.Separator) {
            oldItem.time == newItem.time
        } else {
            false
        }
    }
}

val MEMBER_RECHARGE_RECORD_ITEM_CALLBACK = object : DiffUtil.ItemCallback<MemberRechargeFlow>() {
    override fun areItemsTheSame(
        oldItem: MemberRechargeFlow,
        newItem: MemberRechargeFlow
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: MemberRechargeFlow,
        newItem: MemberRechargeFlow
    ): Boolean {
        // Items are matched by equals, and contents are compared only by snNo.
        return oldItem.snNo == newItem.snNo
    }
}

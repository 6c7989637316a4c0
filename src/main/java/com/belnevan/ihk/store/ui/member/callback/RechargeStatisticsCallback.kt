/*
 * DiffUtil callback for MemberRechargeFlow rows: two flows are the same row when their orderNo
 * matches, and contents are compared with ==, which calls equals.
 */
package com.belnevan.ihk.store.ui.member.callback

import androidx.recyclerview.widget.DiffUtil
import com.belvazo.merchant.common.model.member.MemberRechargeFlow

class RechargeStatisticsCallback : DiffUtil.ItemCallback<MemberRechargeFlow>() {
    override fun areItemsTheSame(oldItem: MemberRechargeFlow, newItem: MemberRechargeFlow) = oldItem.orderNo == newItem.orderNo

    override fun areContentsTheSame(oldItem: MemberRechargeFlow, newItem: MemberRechargeFlow) = oldItem == newItem
}

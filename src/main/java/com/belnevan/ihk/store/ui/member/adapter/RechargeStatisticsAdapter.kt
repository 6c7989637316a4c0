/*
 * Lists recharge flow records with member name, paid and bonus amounts to two decimals and pay
 * date, striping rows by position.
 */
package com.belnevan.ihk.store.ui.member.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belvazo.merchant.common.ext.color
import com.belvazo.merchant.common.ext.take2fNumber
import com.belvazo.merchant.common.model.member.MemberRechargeFlow
import com.belnevan.ihk.store.R
import com.belnevan.mercer.core.tool.YYYY_MM_DD_2

class RechargeStatisticsAdapter :
    BaseQuickAdapter<MemberRechargeFlow, BaseViewHolder>(R.layout.store_item_recharge_statistics) {

    override fun convert(holder: BaseViewHolder, item: MemberRechargeFlow) {
        holder.setText(R.id.member_name_tv, item.userName)
            .setText(R.id.recharge_amount_tv, item.theActualAmount.take2fNumber)
            .setText(R.id.bonus_amount_tv, item.givingAmount.take2fNumber)
            .setText(R.id.recharge_time_tv, item.payTime?.let { YYYY_MM_DD_2.format(it) })
        // Even positions use R.color.white and odd ones R.color.fff9f9f9, so positions 0, 1 and 2
        // alternate white, fff9f9f9, white; setting it on every bind replaces a recycled row's
        // stripe.
        holder.itemView.setBackgroundColor(
            color(if (holder.bindingAdapterPosition % 2 == 0) R.color.white else R.color.fff9f9f9)
        )
    }
}

/*
 * A paged list adapter for member recharge records. Items are diffed with
 * MEMBER_RECHARGE_RECORD_ITEM_CALLBACK, each row is inflated from its own binding, and renderUI
 * fills that row. Tapping a row passes its MemberRechargeFlow to the constructor's block.
 */
package com.belnevan.ihk.finance.ui.member

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.belvazo.merchant.common.ext.take2fNumber
import com.belvazo.merchant.common.model.member.MemberRechargeFlow
import com.belnevan.ihk.finance.databinding.FinanceItemMemberRechargeFlowBinding
import com.belnevan.ihk.finance.model.MEMBER_RECHARGE_RECORD_ITEM_CALLBACK
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.tool.YYYY_MM_DD_HH_MM_SS_3
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class MemberRechargeAdapter(private val block: (MemberRechargeFlow) -> Unit) :
    PagingDataAdapter<MemberRechargeFlow, ViewHolder>(
        MEMBER_RECHARGE_RECORD_ITEM_CALLBACK
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            binding = FinanceItemMemberRechargeFlowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem gives null for placeholders that have not loaded yet, so those rows are left
        // unbound.
        val item = getItem(position) ?: return
        (holder.binding as FinanceItemMemberRechargeFlowBinding).renderUI(item)
    }

    fun FinanceItemMemberRechargeFlowBinding.renderUI(item: MemberRechargeFlow) {

        tvMemberNo.text = item.phone
        tvOrderNo.text = item.orderNo
        // When payTime is null the text is set to null, which clears what the recycled row showed
        // before.
        tvOrderTime.text = item.payTime?.let { YYYY_MM_DD_HH_MM_SS_3.format(it) }
        // payType 1 shows a minus sign and every other value shows a plus. For example, payType 1
        // gives "-" followed by the take2fNumber text of payAmount.
        tvOrderAmount.text =
            (if (item.payType == 1) "-" else "+") + item.payAmount.take2fNumber

        // The listener is attached again on each bind, so a recycled row reports the item it shows
        // now.
        root.singleClick {
            block(item)
        }
    }
}

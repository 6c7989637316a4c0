/*
 * Binds paged withdrawal records into list rows showing the order number, a status label and
 * colour, the creation time and the formatted amount. The status code is mapped to a string and
 * colour pair in one place. Tapping a row hands its record to the callback supplied by the owner.
 */
package com.belnevan.ihk.finance.ui.withdrawRecords

import com.belvazo.merchant.common.ext.format
import com.belnevan.ihk.finance.R
import com.belnevan.ihk.finance.databinding.FinanceItemWithdrawRecordsBinding
import com.belnevan.ihk.finance.model.WITHDRAW_RECORD_CALL_BACK
import com.belnevan.ihk.finance.model.WithdrawRecord
import com.belnevan.mercer.core.tool.YYYY_MM_DD_HH_MM_SS_3
import com.belnevan.mercer.core.weidget.rv.CommonPagingDataAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder

/**
 * block receives the record of the row that was tapped.
 */
class WithdrawRecordsAdapter(private val block: (WithdrawRecord) -> Unit) :
    CommonPagingDataAdapter<WithdrawRecord, FinanceItemWithdrawRecordsBinding>(
        WITHDRAW_RECORD_CALL_BACK,
    ) {

    override fun FinanceItemWithdrawRecordsBinding.onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        element: WithdrawRecord?,
    ) {
        element ?: return

        // For example, withdrawalStatus 3 yields R.string.tixianshibai in ee1c22, and any code
        // outside 0 to 4 falls back to default_holder_text in ff333333.
        val (stateString, stateColor) = when (element.withdrawalStatus) {
            0 -> string(R.string.shenhezhong) to color(R.color.f6ae00)
            1 -> string(R.string.shenhetongguo) to color(R.color.color_0bc776)
            2 -> string(R.string.tixianchenggong) to color(R.color.ff999999)
            3 -> string(R.string.tixianshibai) to color(R.color.ee1c22)
            4 -> string(R.string.shenhebohui) to color(R.color.ee1c22)
            else -> string(R.string.default_holder_text) to color(R.color.ff333333)
        }

        tvNumber.text = element.orderNo
        tvType.text = stateString
        tvType.setTextColor(stateColor)
        tvTime.text = YYYY_MM_DD_HH_MM_SS_3.format(element.createTime)
        tvAmount.text = element.withdrawalMoney().format()
        // The listener is replaced on every bind, so a recycled row reports the record it
        // currently shows.
        root.setOnClickListener {
            block(element)
        }
    }


}

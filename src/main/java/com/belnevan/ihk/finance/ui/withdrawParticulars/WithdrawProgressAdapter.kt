/*
 * Binds the list of withdrawal progress steps, showing each step's title and either its formatted
 * timestamp or its message. Only the row at the final adapter position is drawn emphasized (bold
 * title, darker text), and every earlier row is drawn in the lighter grey.
 */
package com.belnevan.ihk.finance.ui.withdrawParticulars

import android.graphics.Typeface
import com.belnevan.ihk.finance.R
import com.belnevan.ihk.finance.databinding.FinanceItemWithdrawProgressBinding
import com.belnevan.ihk.finance.model.WITHDRAW_PROGRESS_CALL_BACK
import com.belnevan.ihk.finance.model.WithdrawProgress
import com.belnevan.mercer.core.tool.YYYY_MM_DD_HH_MM_SS_3
import com.belnevan.mercer.core.weidget.rv.CommonAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class WithdrawProgressAdapter : CommonAdapter<WithdrawProgress, FinanceItemWithdrawProgressBinding>(
    WITHDRAW_PROGRESS_CALL_BACK
) {

    override fun FinanceItemWithdrawProgressBinding.onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        element: WithdrawProgress?,
    ) {
        // A null element leaves this row's views as they were.
        element ?: return
        tvProgressTitle.text = element.title

        // A step with a timestamp shows the formatted time, and a step without one shows its msg
        // text instead.
        tvProgressDesc.text = if (element.timeStamp != null)
            YYYY_MM_DD_HH_MM_SS_3.format(element.timeStamp!!)
        else
            element.msg


        // The last position is itemCount - 1, so with three steps only position 2 gets the bold
        // title and the ff333333 colour.
        tvProgressTitle.typeface = if (position != itemCount - 1) Typeface.defaultFromStyle(
            Typeface.NORMAL
        )
        else
            Typeface.defaultFromStyle(Typeface.BOLD)

        tvProgressTitle.setTextColor(
            if (position == itemCount - 1)
                color(R.color.ff333333)
            else
                color(R.color.ff999999)
        )

        tvProgressDesc.setTextColor(
            if (position == itemCount - 1)
                color(R.color.ff333333)
            else
                color(R.color.ff999999)
        )
    }
}

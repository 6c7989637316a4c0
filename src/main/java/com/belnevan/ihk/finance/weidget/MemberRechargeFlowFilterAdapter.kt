/*
 * Keeps a multi-selection over recharge amount records by flipping each record's selected flag and
 * redrawing it. Selection comes in as a comma-separated list of amounts and goes out as
 * comma-joined amounts or rule ids, in list order.
 */
package com.belnevan.ihk.finance.weidget

import android.content.res.ColorStateList
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnevan.ihk.finance.R
import com.belnevan.ihk.finance.databinding.FinanceItemBillFilterBinding

class MemberRechargeFlowFilterAdapter : BaseQuickAdapter<MemberRechargeFlowRecord, BaseViewHolder>(
    R.layout.finance_item_bill_filter) {

    fun updateBySelectedAmountString(selectedMoneyString: String?) {
        val selectedMoneyList = selectedMoneyString?.split(",")
        if (selectedMoneyList.isNullOrEmpty()) {
            reset()
        } else {
            data.forEach {
                // Matching compares whole strings, so "100" does not select an item whose amount
                // is "100.00".
                it.selected = selectedMoneyList.contains(it.amount)
            }
            notifyDataSetChanged()
        }
    }

    fun reset() {
        data.forEach {
            it.selected = false
        }
        notifyDataSetChanged()
    }

    fun obtainSelectedAmountString(): String? {
        // Returns null only when there are no records; records with none selected give an empty
        // string.
        if (data.isNullOrEmpty()) return null
        return data.filter { it.selected }.joinToString(",") { it.amount }
    }

    fun obtainSelectedIdsString(): String? {
        if (data.isNullOrEmpty()) return null
        return data.filter { it.selected }.joinToString(",") { it.ruleId }
    }

    fun select(position: Int) {
        // Each tap toggles, so tapping twice deselects; only the changed row is rebound.
        getItem(position).selected = !getItem(position).selected
        notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: MemberRechargeFlowRecord) {
        FinanceItemBillFilterBinding.bind(holder.itemView).run {
            // Selected chips get a red tint with white text, and the rest get a light grey tint
            // with dark text.
            tv.text = item.amount
            if (item.selected) {
                tv.backgroundTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.ffee1c22))
                tv.setTextColor(ColorUtils.getColor(R.color.white))
            } else {
                tv.backgroundTintList = ColorStateList.valueOf(ColorUtils.getColor(R.color.fff5f5f5))
                tv.setTextColor(ColorUtils.getColor(R.color.ff333333))
            }
        }
    }
}

/*
 * Renders each PlanRecord as a deduction details row with its formatted creation time, order
 * number and deduction description.
 */
package com.belnevan.ihk.store.ui.plan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreOrderBillingDeductionDetailsItemBinding
import com.belnevan.ihk.store.model.plan.PlanRecord
import com.belnevan.mercer.core.tool.YYYY_MM_DD_HH_MM_SS_3

class OrderBillingDeductionDetailsAdapter : BaseQuickAdapter<PlanRecord, BaseViewHolder>(R.layout.store_order_billing_deduction_details_item) {
    override fun convert(holder: BaseViewHolder, item: PlanRecord) {
        // Every field is set on each bind, so a recycled row never keeps text from a previous
        // record.
        val binding = StoreOrderBillingDeductionDetailsItemBinding.bind(holder.itemView)
        binding.tvDate.text = YYYY_MM_DD_HH_MM_SS_3.format(item.createTime)
        binding.tvNo.text = item.orderNo
        binding.tvPoints.text = item.deductDesc
    }
}

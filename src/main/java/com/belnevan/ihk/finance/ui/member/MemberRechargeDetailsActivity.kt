/*
 * Shows one recharge record taken from the intent's Parcelable extra "transfer_obj", with every
 * field set in onCreate. If the intent or the extra is missing, nothing is filled in. The event,
 * view and data hooks do nothing.
 */
package com.belnevan.ihk.finance.ui.member

import android.os.Bundle
import com.belvazo.merchant.common.model.member.MemberRechargeFlow
import com.belnevan.ihk.finance.databinding.ActivityMemerRechargeDetailsBinding
import com.belnevan.mercer.core.tool.YYYY_MM_DD_HH_MM_SS_3
import com.belnevan.mercer.core.ui.ViewBindingActivity

class MemberRechargeDetailsActivity :
    ViewBindingActivity<ActivityMemerRechargeDetailsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning early here skips filling in the views and leaves the screen showing no record
        // data.
        if (intent == null) {
            return
        }
        val flow = intent.getParcelableExtra<MemberRechargeFlow>("transfer_obj")
        if (flow == null) {
            return
        }

        val binding = viewBinding()
        binding.tvName.text = flow.userName
        binding.tvMemberNo.text = flow.phone
        binding.tvOrderNo.text = flow.orderNo
        // Uses the same time format as the list row. A null payTime sets the text to null.
        binding.tvTime.text = flow.payTime?.let { YYYY_MM_DD_HH_MM_SS_3.format(it) }
        binding.tvTransactionNo.text = flow.payOrderNo
        binding.tvSnNo.text = flow.snNo
    }

    override suspend fun ActivityMemerRechargeDetailsBinding.initializeEvent() {

    }

    override suspend fun ActivityMemerRechargeDetailsBinding.initializeView() {

    }

    override fun initializeData() {

    }

}

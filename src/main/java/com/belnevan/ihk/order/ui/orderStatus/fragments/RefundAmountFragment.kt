/*
 * Shows the refund type and total refund amount for the order. Both labels refresh on each
 * non-null order detail from the shared view model. Nothing is loaded or clicked here.
 */
package com.belnevan.ihk.order.ui.orderStatus.fragments

import android.util.Log
import com.belvazo.merchant.common.ext.rmb
import com.belnevan.ihk.order.databinding.OrderFragmentRefundAmountBinding
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusViewModel
import com.belnevan.ihk.order.ui.orderStatus.support.refundText
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonFragment

class RefundAmountFragment : CommonFragment<OrderFragmentRefundAmountBinding, OrderStatusViewModel>(true) {

    override suspend fun OrderFragmentRefundAmountBinding.initializeView() {
        Log.i(TAG, "initializeView: ")
    }

    override suspend fun OrderFragmentRefundAmountBinding.initializeEvent() {
        // Null details are skipped, so the labels keep their last values.
        observeNotNull(viewModel().queryOrderDetailLiveData()) {
            tvRefundType.text = it.refundText()
            // totalRealAmount is shown through the rmb() formatter.
            tvRetire.text = it.totalRealAmount.rmb()
        }
    }

    override suspend fun OrderStatusViewModel.initializeData() {
        Log.i(TAG, "initializeData: ")
    }
}

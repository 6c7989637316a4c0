/*
 * Shows the second page of turnover indicators in a three-column grid, using the same
 * turnoverCore() data as the first page. Each non-null emission rebuilds the list: refund order
 * count, refund amount, user recharge total and member balance. The platform delivery fee comes
 * first only outside lite mode. The adapter diffs each new list through CoreIndicatorsCallback.
 */
package com.belnevan.ihk.order.ui.center

import android.util.Log
import com.belvazo.merchant.common.model.order.CoreIndicators
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentDataCenterCore2Binding
import com.belnevan.ihk.order.ui.center.adapter.CoreIndicatorsAdapter
import com.belnevan.ihk.order.ui.center.callback.CoreIndicatorsCallback
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.initGrid
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonFragment

class DataCenterCore2Fragment: CommonFragment<OrderFragmentDataCenterCore2Binding, DataCenterViewModel>(share = true) {

    private val span = 3

    private val indicatorAdapter: CoreIndicatorsAdapter by lazy {
        CoreIndicatorsAdapter(mutableListOf()).apply { setDiffCallback(CoreIndicatorsCallback()) }
    }

    override suspend fun OrderFragmentDataCenterCore2Binding.initializeView() {
        Log.i(TAG, "initializeView: ")
        dataCenterRv.initGrid(requireContext(), indicatorAdapter, span)
    }

    override suspend fun OrderFragmentDataCenterCore2Binding.initializeEvent() {
        observeNotNull(viewModel().turnoverCore()) {
            // The list starts empty, so the order of the add calls below is the order of the cells
            // in the grid.
            indicatorAdapter.setDiffNewData(
                mutableListOf<CoreIndicators>().apply {
                    // This is the reverse of page one, which shows the delivery fee only in lite
                    // mode, so the fee appears on exactly one of the two pages. Outside lite mode
                    // there are five cells (rows of 3 and 2); in lite mode there are four (rows of
                    // 3 and 1).
                    if (!store.isLiteMode()) {
                        add(
                            CoreIndicators(
                                it.platformDeliveryMoney,
                                string(R.string.platform_delivery_fee) + "(" + string(R.string.hkd) + ")"
                            )
                        )
                    }
                    add(CoreIndicators(it.refundtotalOrder, string(R.string.tuikuandingdanshu)))
                    add(CoreIndicators(it.totalRefund, string(R.string.tuikuanjine) + "(" + string(R.string.hkd) + ")"))
                    add(
                        CoreIndicators(
                            it.totalUserRechargeAmount,
                            string(R.string.order_recharge_total) + "(" + string(R.string.hkd) + ")"
                        )
                    )
                    add(
                        CoreIndicators(
                            it.totalMemberBalance,
                            string(R.string.order_member_balance) + "(" + string(R.string.hkd) + ")"
                        )
                    )
                })
        }
    }

    override suspend fun DataCenterViewModel.initializeData() {
        Log.i(TAG, "initializeData: ")
        // This is the same request, with the same argument, that page one makes.
        viewModel().queryTurnoverCore(1)
    }
}

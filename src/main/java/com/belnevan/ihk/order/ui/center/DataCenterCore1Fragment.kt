/*
 * Shows the first page of turnover indicators as a three-column grid. initializeData requests
 * turnover data with argument 1. The observer in initializeEvent rebuilds the whole cell list each
 * time turnoverCore() emits a non-null value, and the adapter diffs it through
 * CoreIndicatorsCallback. store.isLiteMode() picks one cell: outside lite mode it is the turnover
 * rate, in lite mode it is the platform delivery fee.
 */
package com.belnevan.ihk.order.ui.center

import android.util.Log
import com.belvazo.merchant.common.model.order.CoreIndicators
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentDataCenterCore1Binding
import com.belnevan.ihk.order.ui.center.adapter.CoreIndicatorsAdapter
import com.belnevan.ihk.order.ui.center.callback.CoreIndicatorsCallback
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.initGrid
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonFragment
import com.belnevan.mercer.core.util.info

class DataCenterCore1Fragment: CommonFragment<OrderFragmentDataCenterCore1Binding, DataCenterViewModel>(share = true) {

    /**
     * Either mode yields six cells: three fixed cells, the rate or the delivery fee, balance and
     * coupon. With three columns that fills exactly two rows.
     */
    private val span = 3

    /**
     * Starts with an empty list. The diff callback must be set before setDiffNewData so that only
     * changed cells are rebound.
     */
    private val indicatorAdapter: CoreIndicatorsAdapter by lazy {
        CoreIndicatorsAdapter(mutableListOf()).apply { setDiffCallback(CoreIndicatorsCallback()) }
    }

    override suspend fun OrderFragmentDataCenterCore1Binding.initializeView() {
        info("initializeView")
        dataCenterRv.initGrid(requireContext(), indicatorAdapter, span)
    }

    override suspend fun OrderFragmentDataCenterCore1Binding.initializeEvent() {
        observeNotNull(viewModel().turnoverCore()) {
            indicatorAdapter.setDiffNewData(
                mutableListOf(
                    CoreIndicators(it.businessVolume, string(R.string.yingyee) + "(" + string(R.string.hkd) + ")"),
                    CoreIndicators(it.totalOrder, string(R.string.dingdanshu)),
                    CoreIndicators(it.singleOrderAvgPrice, string(R.string.danjunjia) + "(" + string(R.string.hkd) + ")"),
                ).apply {
                    // The rate cell is added only outside lite mode. A percent sign is appended
                    // unless already present, so "12.5" becomes "12.5%" while "12.5%" is kept as
                    // is.
                    if (!store.isLiteMode()) {
                        add(
                            CoreIndicators(
                            if (it.turnoverRate.endsWith("%")) it.turnoverRate else "${it.turnoverRate}%",
                            string(R.string.fantailv)
                        ))
                    }
                    add(CoreIndicators(it.totalBalance, string(R.string.moling) + "(" + string(R.string.hkd) + ")"))
                    add(CoreIndicators(it.totalCouponAmount, string(R.string.shangjiayouhui) + "(" + string(R.string.hkd) + ")"))
                    // This is the lite-mode counterpart of the rate cell above. It keeps the count
                    // at six, with the delivery fee placed last.
                    if (store.isLiteMode()) {
                        add(CoreIndicators(it.platformDeliveryMoney, string(R.string.platform_delivery_fee) + "(" + string(R.string.hkd) + ")"))
                    }
                })
        }
    }

    override suspend fun DataCenterViewModel.initializeData() {
        Log.i(TAG, "initializeData: ")
        // The grid stays empty until turnoverCore() delivers a non-null value to the observer
        // registered in initializeEvent.
        viewModel().queryTurnoverCore(1)
    }
}

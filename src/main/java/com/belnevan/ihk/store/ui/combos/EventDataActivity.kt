/*
 * Shows today's and cumulative payment statistics for the combo whose id comes from the
 * "combos_id" extra. The view first fills every figure with zero placeholders. Event setup
 * subscribes to two view-model streams, and data loading asks the view model for both sets; each
 * emission overwrites only its own half of the fields. The today and history halves refresh
 * independently.
 */
package com.belnevan.ihk.store.ui.combos

import com.blankj.utilcode.util.ToastUtils
import com.belvazo.merchant.common.ext.toFormat
import com.belnevan.ihk.sdk.model.combos.CombosData
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityEventDataBinding
import com.belnevan.ihk.store.ui.combos.vm.CombosVM
import com.belnevan.mercer.core.tool.YYYY_MM_DD_HH_MM
import com.belnevan.mercer.core.tool.observeForeverNotNull
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.ui.CommonActivity
import java.math.BigDecimal
import java.util.Date

class EventDataActivity :
    CommonActivity<StoreActivityEventDataBinding, CombosVM>(
    ) {

    /**
     * Read lazily, so the extra is first fetched when the data requests run.
     */
    private val combosId by lazy {
        strExtra("combos_id")
    }


    override suspend fun StoreActivityEventDataBinding.initializeView() {
        todayPayCustomersTv.setDataValue("0")
        todayPaidOrdersTv.setDataValue("0")
        todayPaymentAmountTv.setDataValue(BigDecimal.ZERO.toFormat())

        historyPayCustomersTv.setDataValue("0")
        historyPaidOrders.setDataValue("0")
        historyPaymentAmount.setDataValue(BigDecimal.ZERO.toFormat())
        historyUnitPriceTv.setDataValue(BigDecimal.ZERO.toFormat())
    }


    override suspend fun StoreActivityEventDataBinding.initializeEvent() {
        observeForeverNotNull(viewModel().todayDataObserve()) {
            // The labelled this is the binding receiver; a bare this inside the lambda could refer
            // to something else.
            refreshTodayUI(this@initializeEvent, it)
        }

        observeForeverNotNull(viewModel().historyDataObserve()) {
            refreshHistoryUI(this@initializeEvent, it)
        }

        historyUnitPriceTv.tips {
            ToastUtils.showShort(R.string.store_unit_price_hint)
        }

    }

    /**
     * Both requests use the same id; results reach the screen only through the observers above.
     */
    override suspend fun CombosVM.initializeData() {
        viewModel().getEventData(combosId)
        viewModel().getHistoryEventData(combosId)
    }

    private fun refreshTodayUI(binding: StoreActivityEventDataBinding, combos: CombosData) {
        // The cut-off label is the device's current time when the data arrives, not a value from
        // the response.
        binding.todayCutOffTv.setText(YYYY_MM_DD_HH_MM.format(Date()))
        binding.todayPayCustomersTv.setDataValue(combos.payUserNum.toString())
        binding.todayPaidOrdersTv.setDataValue(combos.payOrderNum.toString())
        binding.todayPaymentAmountTv.setDataValue(combos.payOrderMoney.toFormat())
    }

    private fun refreshHistoryUI(binding: StoreActivityEventDataBinding, combos: CombosData) {
        binding.historyPayCustomersTv.setDataValue(combos.payUserNum.toString())
        binding.historyPaidOrders.setDataValue(combos.payOrderNum.toString())
        binding.historyPaymentAmount.setDataValue(combos.payOrderMoney.toFormat())
        // The unit price is taken from the model as given, not computed here from amount and order
        // count.
        binding.historyUnitPriceTv.setDataValue(combos.payOrderAverageMoney.toFormat())
    }

}

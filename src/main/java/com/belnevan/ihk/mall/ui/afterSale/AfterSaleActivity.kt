/*
 * Shows the after-sale negotiation history of one hardware record taken from the intent and offers
 * a refund application. initializeView wires the list to the adapter. initializeEvent opens the
 * refund dialog, and the text entered there goes to applyAfterSales. initializeData queries the
 * after-sale details for the same record, then sets the refund card, the empty view and the list
 * from the result.
 */
package com.belnevan.ihk.mall.ui.afterSale

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnevan.ihk.mall.databinding.MallActivityAfterSaleBinding
import com.belnevan.ihk.mall.model.HardwareRecord
import com.belnevan.ihk.mall.weidget.ApplyRefundDialogFragment
import com.belnevan.mercer.core.tool.extra.parcelableExtraNullable
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import kotlinx.coroutines.flow.launchIn

/**
 * After-sale of one bought hardware item: its negotiation history, and a refund application while
 * the item is still in after-sale status 0.
 */
class AfterSaleActivity : CommonActivity<MallActivityAfterSaleBinding, AfterSaleViewModel>() {

    /**
     * Nullable, and passed unchanged to both view-model calls.
     */
    private val record by parcelableExtraNullable<HardwareRecord>("key_hard_ware_record")

    private val adapter by lazy { AfterSaleAdapter() }

    /**
     * Created on the first click and reused on every later one.
     */
    private val applyRefundDialog by lazy { ApplyRefundDialogFragment() }

    override suspend fun MallActivityAfterSaleBinding.initializeView() {
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
    }

    override suspend fun MallActivityAfterSaleBinding.initializeEvent() {
        tvRefund.setOnClickListener {
            applyRefundDialog.onShow(supportFragmentManager) { _, text ->
                viewModel().applyAfterSales(record, text).launchIn(requireLifecycleScope())
            }
        }
    }

    override suspend fun AfterSaleViewModel.initializeData() {
        observeNotNull(queryHardwareAfterSale(record).toLiveData()) {
            // The refund card shows only while hardwareStatus is 0. An empty negotiation list
            // shows the empty layout and is still submitted, which clears old rows.
            viewBinding().cvRefund.isVisible = it.hardwareStatus == 0
            viewBinding().layoutEmpty.root.isVisible = it.negotiations.isEmpty()
            adapter.submitList(it.negotiations)
        }
    }
}

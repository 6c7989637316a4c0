/*
 * Shows turnover for a seven-day window that ends on a picked date. The window first shown comes
 * from the view model's times, and the turnover query runs in initializeData. Picking an end date
 * in the dialog sets the start six days earlier, updates the label and the view model, then
 * queries again.
 */
package com.belnevan.ihk.order.ui.ranks

import com.belnevan.ihk.core.weidget.dialog.dateSection.DateSectionFragment
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivityTurnOverIntervalBinding
import com.belnevan.mercer.core.tool.AFTER
import com.belnevan.mercer.core.tool.Point
import com.belnevan.mercer.core.tool.at
import com.belnevan.mercer.core.tool.day
import com.belnevan.mercer.core.tool.YYYY_MM_DD_1
import com.belnevan.mercer.core.ui.CommonActivity

/**
 * 营业额区间明细
 */
class TurnOverIntervalActivity : CommonActivity<OrderActivityTurnOverIntervalBinding, DataCenterRanksViewModel>(), OnTransfer {

    override suspend fun OrderActivityTurnOverIntervalBinding.initializeView() {
        // Draws the range already held by the view model before the user picks anything.
        viewBinding().rendTimeView(viewModel().times.first, viewModel().times.second)
    }

    private val dateSectionFragment by lazy { DateSectionFragment(1.day(AFTER) at Point(0, 0, 0), 1, string(R.string.qingxuanzejiesushijian)) }

    override suspend fun OrderActivityTurnOverIntervalBinding.initializeEvent() {
        tvTimes.setOnClickListener {
            // Only the picked end is used; the start passed by the dialog is ignored and
            // recomputed.
            dateSectionFragment.onShow(requireSupportFragmentManager(), viewModel().times) { _, end ->
                calculationStartTime(end)
            }
        }
    }

    override suspend fun DataCenterRanksViewModel.initializeData() {
        queryTurnOverInterval()
    }

    private fun OrderActivityTurnOverIntervalBinding.rendTimeView(start: Long, end: Long) {
        tvTimes.text = YYYY_MM_DD_1.format(start) + " —— " + YYYY_MM_DD_1.format(end)
    }

    fun calculationStartTime(end: Long) {
        // the range starts six days before the chosen end
        val start = end - 6 * 24 * 60 * 60 * 1000L
        viewBinding().rendTimeView(start, end)
        // Must be stored before initializeData, because the query reads the range from the view
        // model.
        viewModel().times(start, end)
        // Calls queryTurnOverInterval again for the new range.
        initializeData()
    }

    override fun transfer(): Provider {
        return viewModel()
    }
}

/*
 * Shows a sales ranking for one of four date ranges: today, 3 days, 7 days or a custom range. Each
 * anchor button calls renderPosition, which stores the anchor in the view model, recolours the
 * buttons, shows the range read back from the view model and starts querySalesRanks. The custom
 * button first opens the date dialog and writes the picked start and end into the view model.
 * transfer exposes the view model so a child fragment can resolve it as its data provider.
 */
package com.belnevan.ihk.order.ui.ranks

import android.content.res.ColorStateList
import android.util.Log
import android.widget.TextView

import com.belnevan.ihk.core.weidget.dialog.dateSection.DateSectionFragment
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivitySalesRanksBinding
import com.belnevan.mercer.core.tool.YYYY_MM_DD_1
import com.belnevan.mercer.core.ui.CommonActivity

class SalesRanksActivity : CommonActivity<OrderActivitySalesRanksBinding, DataCenterRanksViewModel>(), OnTransfer {

    /**
     * Lazy, so the dialog is built once, on the first custom click, seeded with the view model's
     * current times.
     */
    private val dateSectionFragment by lazy { DateSectionFragment(time = viewModel().times) }

    override suspend fun OrderActivitySalesRanksBinding.initializeView() {
        tvAnchor0.text = getString(R.string.jinri)
        tvAnchor1.text = getString(R.string._s_tian, "3")
        tvAnchor2.text = getString(R.string._s_tian, "7")
        tvAnchor3.text = getString(R.string.zidingyi)
    }

    override suspend fun OrderActivitySalesRanksBinding.initializeEvent() {
        tvAnchor0.setOnClickListener {
            renderPosition(0)
        }
        tvAnchor1.setOnClickListener {
            renderPosition(3)
        }
        tvAnchor2.setOnClickListener {
            renderPosition(7)
        }
        tvAnchor3.setOnClickListener {
            dateSectionFragment.onShow(requireSupportFragmentManager(), viewModel().times) { startTime, endTime ->
                viewModel().times(startTime, endTime)
                // -1 matches only tvAnchor3's position, so only the custom button is highlighted.
                renderPosition(-1)
            }
        }
        // Simulates a tap on today so the first query runs with offset 0 when the screen opens.
        tvAnchor0.performClick()
    }

    override suspend fun DataCenterRanksViewModel.initializeData() {
        Log.i(TAG, "initializeData: ")
    }

    /**
     * Highlights the anchor matching [offset] (-1 for a custom range), shows the range and reloads the ranks.
     */
    fun OrderActivitySalesRanksBinding.renderPosition(offset: Int) {
        // Set before times() is read below, so the range shown and queried follows this anchor.
        viewModel().anchor = offset
        tvAnchor0.let { renderTextView(it, 0, offset) }
        tvAnchor1.let { renderTextView(it, 3, offset) }
        tvAnchor2.let { renderTextView(it, 7, offset) }
        tvAnchor3.let { renderTextView(it, -1, offset) }
        // A null start shows only the end date, with no " -- " separator.
        viewModel().times().let { (startTime, endTime) ->
            tvTime.text = (startTime?.let { YYYY_MM_DD_1.format(it) + " -- " } ?: "") + YYYY_MM_DD_1.format(endTime)
        }
        viewModel().querySalesRanks()
    }

    private fun renderTextView(tv: TextView, position: Int, offset: Int) {
        // Exactly one button matches the offset and gets the selected colours; the rest get the
        // unselected ones.
        tv.setTextColor(color(if (position == offset) R.color.white else R.color.ff333333))
        tv.backgroundTintList = ColorStateList.valueOf(color(if (position == offset) R.color.ffee1c22 else R.color.ffeeeeee))
    }

    override fun transfer(): Provider {
        return viewModel()
    }
}

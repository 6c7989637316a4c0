/*
 * Draws a bar chart of the ranked goods, one bar per goods name and total, from a list supplied by
 * a provider. The provider is found lazily: first the activity itself, then the activity's
 * transfer(), then the parent fragment and its transfer(). A null or empty list shows the no-data
 * text instead. A pager passed to instance() is kept in a companion field, and this fragment's
 * root is registered with it at position 1 so the pager can size that page.
 */
package com.belnevan.ihk.order.ui.ranks

import android.util.Log
import android.view.View

import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentSalesRanksBinding
import com.belnevan.ihk.order.ui.center.DataCenterViewModel
import com.belnevan.ihk.order.weidget.chart.BarChartItem
import com.belnevan.ihk.sdk.weidget.view.AutoHeightViewPager
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.ViewBindingFragment

/**
 * 销售榜单Fragment
 */
class SalesRanksFragment : ViewBindingFragment<OrderFragmentSalesRanksBinding>() {

    companion object {

        /**
         * Static, so it holds the pager from the latest instance() call and is shared by every
         * instance. Cleared in onDestroy when it is the pager of this fragment's activity.
         */
        private var viewPager: AutoHeightViewPager? = null

        fun instance(pager: AutoHeightViewPager): SalesRanksFragment {
            viewPager = pager
            return SalesRanksFragment()
        }
    }

    /**
     * Resolved on first use in initializeEvent, so the fragment must be attached. If neither the
     * activity nor the parent fragment yields an OnSalesRanksProvider, it throws instead of
     * showing an empty chart.
     */
    private val provider by lazy {
        (requireActivity() as? OnSalesRanksProvider
                ?: (requireActivity() as? OnTransfer)?.transfer() as? OnSalesRanksProvider
                ?: (requireParentFragment() as? OnSalesRanksProvider
                ?: (requireParentFragment() as? OnTransfer)?.transfer() as? OnSalesRanksProvider)
                ?: throw NullPointerException("provider can not be null."))
    }

    override suspend fun OrderFragmentSalesRanksBinding.initializeView() {
        // Registers the root as page 1 of the shared pager; nothing happens if no pager was passed
        // in.
        viewPager?.setObjectForPosition(viewBinding().root, 1)
        (View.OnClickListener { _: View ->
            route("/order/GoodsSalesDetailActivity").navigation()
        }).let {
            // The arrow and the text share one listener, so both open the goods sales detail
            // screen.
            ivNext.setOnClickListener(it)
            tvNext.setOnClickListener(it)
        }
        chart.run {
            // Each bar label is the value followed by the R.string.fen text.
            setBarValue { value -> "${value}${string(R.string.fen)}" }
        }
    }

    override suspend fun OrderFragmentSalesRanksBinding.initializeEvent() {
        // The title group shows only when the provider resolved to a DataCenterViewModel.
        groupTitle.visibility = if (provider is DataCenterViewModel) View.VISIBLE else View.GONE
        observeNullable(provider.providerSalesRanks()) { list ->
            if (!list.isNullOrEmpty()) {
                noDataTv.gone()
                chart.submitData(list.map { BarChartItem(it.goodsName, it.total) })
            } else {
                // A null or empty list shows the no-data text and clears the previous bars.
                noDataTv.visible()
                chart.submitData(null)
            }
        }
    }

    override fun initializeData() {
        Log.i(TAG, "initializeData: ")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Identity check: the field is cleared only when the pager belongs to this fragment's
        // activity, so a pager stored for another activity is kept.
        if (viewPager?.context === activity) viewPager = null
    }
}

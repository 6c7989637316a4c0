/*
 * Shows the specification ranking of one goods as a list of pie charts, one per specification
 * combination, with a no-data label when there is nothing to draw. The data comes from a provider
 * that is found lazily, either directly or through OnTransfer. initializeView registers the root
 * view with the shared auto-height pager and sets up the list. initializeEvent then observes the
 * provider's LiveData, maps each combination to ChartData and submits the result to the adapter.
 */
package com.belnevan.ihk.order.ui.ranks

import android.util.Log
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentGoodsSpecRanksBinding
import com.belnevan.ihk.order.ui.center.DataCenterViewModel
import com.belnevan.ihk.order.weidget.chart.ChartData
import com.belnevan.ihk.order.weidget.chart.PieChartItem
import com.belnevan.ihk.sdk.weidget.view.AutoHeightViewPager
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.ViewBindingFragment

class GoodsSpecRanksFragment : ViewBindingFragment<OrderFragmentGoodsSpecRanksBinding>() {

    companion object {

        /**
         * Set by instance() and kept in the companion, so every instance of this fragment uses the
         * pager passed most recently. Cleared in onDestroy when it is the pager of this
         * fragment's activity.
         */
        private var viewPager: AutoHeightViewPager? = null

        /**
         * Stores the pager before building the fragment. A fragment created without this call uses
         * whichever pager is already stored, which may be none.
         */
        fun instance(pager: AutoHeightViewPager): GoodsSpecRanksFragment {
            viewPager = pager
            return GoodsSpecRanksFragment()
        }
    }

    val chartAdapter: PieChartRankingAdapter by lazy {
        PieChartRankingAdapter(true)
    }

    /**
     * The candidates are tried in this order: the activity, the activity's transfer(), the parent
     * fragment, then the parent's transfer(). requireParentFragment throws IllegalStateException
     * when there is no parent fragment, so the NullPointerException is reached only when a parent
     * exists.
     */
    private val provider: OnGoodsSpecRanksProvider by lazy {
        requireActivity() as? OnGoodsSpecRanksProvider
            ?: (requireActivity() as? OnTransfer)?.transfer() as? OnGoodsSpecRanksProvider
            ?: requireParentFragment() as? OnGoodsSpecRanksProvider
            ?: (requireParentFragment() as? OnTransfer)?.transfer() as? OnGoodsSpecRanksProvider
            ?: throw NullPointerException("provider can not be null.")
    }

    override suspend fun OrderFragmentGoodsSpecRanksBinding.initializeView() {
        // this page is registered at position 2 of the auto-height pager
        viewPager?.setObjectForPosition(viewBinding().root, 2)
        groupTitle.isVisible = provider is DataCenterViewModel

        rvSpec.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        rvSpec.adapter = chartAdapter

        tvGoodsName.setText(R.string.default_holder_text)
    }

    override suspend fun OrderFragmentGoodsSpecRanksBinding.initializeEvent() {
        observeNullable(provider.providerGoodsSpecRanks()) {
            val items = it?.foodOrderSpecificationsVOList
            // The goods name is blanked whenever the list is null or empty, so a name only appears
            // alongside charts.
            tvGoodsName.text = if (items.isNullOrEmpty()) "" else it?.goodsName

            if (!items.isNullOrEmpty()) {
                noDataTv.gone()
                // Two combinations with three rules each give two ChartData entries of three
                // slices each. Every slice carries its rule name, proportion and full proportion.
                val chartData = items.map { gs ->
                    val chartItems = gs.detailRuleNameList.map { sp ->
                        PieChartItem(
                            sp.detailRuleName,
                            sp.proportion,
                            sp.fullProportion
                        )
                    }
                    ChartData(
                        gs.combinationName,
                        chartItems
                    )
                }
                chartAdapter.submitList(chartData)
            } else {
                noDataTv.visible()
                // Submitting null clears the list, so charts left from an earlier value are
                // removed.
                chartAdapter.submitList(null)
            }
        }

        ivNext.setOnClickListener { route("/order/GoodsSpecDetailActivity").navigation() }
        tvNext.setOnClickListener { route("/order/GoodsSpecDetailActivity").navigation() }
    }

    override fun initializeData() {
        Log.i(TAG, "initializeData: ")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (viewPager?.context === activity) viewPager = null
    }

}

/*
 * Shows a combo's specification rankings as a list of pie charts on one page of a pager. Before
 * creating the fragment, instance() stores the pager in a companion field that every instance
 * shares; at view setup the fragment registers its root view with that pager. The fragment then
 * resolves a provider, observes its combo ranks and turns each specification into a ChartData with
 * one PieChartItem per rule. Tapping either next control routes to the package combo detail
 * screen.
 */
package com.belnevan.ihk.order.ui.ranks

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentComboRanksBinding
import com.belnevan.ihk.order.ui.center.DataCenterViewModel
import com.belnevan.ihk.order.weidget.chart.ChartData
import com.belnevan.ihk.order.weidget.chart.PieChartItem
import com.belnevan.ihk.sdk.weidget.view.AutoHeightViewPager
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.ViewBindingFragment

class ComboRanksFragment : ViewBindingFragment<OrderFragmentComboRanksBinding>() {

    internal val chartAdapter by lazy { PieChartRankingAdapter() }

    // Looks up the provider on the activity first, then on the parent fragment,
    // either directly or through an OnTransfer.
    private val provider by lazy {
        (requireActivity() as? OnComboRanksProvider
            ?: (requireActivity() as? OnTransfer)?.transfer() as? OnComboRanksProvider
            ?: requireParentFragment() as? OnComboRanksProvider
            ?: (requireParentFragment() as? OnTransfer)?.transfer() as? OnComboRanksProvider)
            ?: throw NullPointerException("provider can not be null.")
    }

    override suspend fun OrderFragmentComboRanksBinding.initializeView() {
        // Registers the root view for position 3 of the shared pager; the safe call skips this
        // when instance() never set a pager.
        viewPager?.setObjectForPosition(viewBinding().root, 3)


        // Reading provider here runs the lazy lookup first, so a missing provider throws during
        // view setup.
        groupTitle.setVisibility(if (provider is DataCenterViewModel) View.VISIBLE else View.GONE)

        rvCombo.run {
            layoutManager = object : LinearLayoutManager(requireContext()) {}
            adapter = chartAdapter
        }
        // Placeholder text that stays until the first emission arrives.
        tvComboName.text = getString(R.string.default_holder_text)
        observeNullable(provider.providerComboRanks()) {
            // A null or empty specification list blanks the name, clears the charts and shows the
            // no-data text.
            tvComboName.text = if (it?.foodOrderSpecificationsVOList.isNullOrEmpty()) {
                ""
            } else {
                it?.goodsName
            }

            if (!it?.foodOrderSpecificationsVOList.isNullOrEmpty()) {
                noDataTv.gone()
                // Each rule gets its proportion as the slice value and a label built from
                // proportion and fullProportion; for example, proportion 3 with fullProportion 10
                // gives the label "(3/10)".
                chartAdapter.submitList(it?.foodOrderSpecificationsVOList?.map { item ->
                    ChartData(
                        item.combinationName,
                        item.detailRuleNameList.map { rule ->
                            PieChartItem(
                                rule.detailRuleName,
                                rule.proportion,
                                "(${rule.proportion}/${rule.fullProportion})"
                            )
                        })
                })
            } else {
                noDataTv.visible()
                // Submitting null empties the list, so charts from an earlier emission are
                // removed.
                chartAdapter.submitList(null)
            }
        }
        // A single listener serves both the icon and the text.
        View.OnClickListener {
            route("/order/PackageComboDetailActivity").navigation()
        }.apply {
            ivNext.setOnClickListener(this)
            tvNext.setOnClickListener(this)
        }
    }

    override suspend fun OrderFragmentComboRanksBinding.initializeEvent() {
        Log.i("initializeEvent", "事件初始化")
    }

    override fun initializeData() {
        Log.i("initializeData", "数据初始化")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check clears the field only when the pager belongs to this fragment's
        // activity, so a pager stored by a later instance() call from another activity is kept.
        if (viewPager?.context === activity) viewPager = null
    }

    companion object {
        /**
         * Shared by every instance: holds the pager from the most recent instance() call, and
         * stays null if the fragment is created any other way. Cleared in onDestroy when it is
         * the pager of this fragment's activity.
         */
        private var viewPager:AutoHeightViewPager? = null
        /**
         * Replaces the pager seen by all existing instances, not only the one returned.
         */
        fun instance(pager:AutoHeightViewPager):ComboRanksFragment{
            viewPager = pager
            return ComboRanksFragment()
        }
    }

}

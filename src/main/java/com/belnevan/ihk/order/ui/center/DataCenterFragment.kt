package com.belnevan.ihk.order.ui.center

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentDataCenterBinding
import com.belnevan.ihk.order.ui.ranks.OnTransfer
import com.belnevan.ihk.order.ui.ranks.Provider
import com.belnevan.ihk.order.weidget.chart.BarChartItem
import com.belnevan.mercer.core.extension.startActivity
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonFragment

/**
 * 数据中心: today's turnover, the core indicators of the chosen period (two pages), and the
 * turnover-interval and ranking pages, which read their lists from this view model through
 * [transfer].
 */
class DataCenterFragment : CommonFragment<OrderFragmentDataCenterBinding, DataCenterViewModel>(share = true), OnTransfer {

    /**
     * dateType of the core indicators: 0 today, 1 yesterday, 2 last seven days, 3 last month.
     * Starts at 1, the period the core pages query first.
     */
    private var offset = 1

    private var chartPosition = 0

    private val indicatorAdapter by lazy { DataCenterCoreIndicatorAdapter() }

    override suspend fun OrderFragmentDataCenterBinding.initializeView() {
        // The shared model is initialized here, by the page that holds the others.
        viewModel().initialize()
        vpDataCenterCore.adapter = DataCenterCoreFragmentAdapter(this@DataCenterFragment)
        rvDataCenterCoreIndicator.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvDataCenterCoreIndicator.adapter = indicatorAdapter
        // The pager measures the child at the page's index, so all four pages stay its children.
        vpChart.offscreenPageLimit = 3
        vpChart.adapter = FragmentsAdapter(childFragmentManager, vpChart).apply { attach(viewModel()) }
        // The pages are added during the pager's first measure, which found none yet: measure again.
        vpChart.post { vpChart.requestLayout() }
        rvTitle.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rvTitle.adapter = TitleAdapter(
            listOf(
                string(R.string.order_turnover_interval),
                string(R.string.order_sales_ranks),
                string(R.string.order_goods_spec_ranks),
                string(R.string.order_combo_ranks)
            ),
            { chartPosition },
            { vpChart.currentItem = it }
        )
        renderOffset()
    }

    override suspend fun OrderFragmentDataCenterBinding.initializeEvent() {
        super.initializeEvent()
        vpDataCenterCore.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicatorAdapter.selected(position)
            }
        })
        vpChart.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                chartPosition = position
                vpChart.resetHeight(position)
                rvTitle.adapter?.notifyDataSetChanged()
            }
        })
        listOf(tvToday, tvYesterday, tvNearlySevenDays, tvNearlyMonth).forEachIndexed { index, tv ->
            tv.setOnClickListener {
                offset = index
                renderOffset()
                viewModel().queryTurnoverCore(offset)
            }
        }
        View.OnClickListener { startActivity<CoreIndicatorDescActivity>() }.let {
            tvCoreIndicatorsNext.setOnClickListener(it)
            ivCoreIndicatorsNext.setOnClickListener(it)
        }
        View.OnClickListener { route("/order/ReportFormActivity").navigation() }.let {
            tvReportForm.setOnClickListener(it)
            tvReportFormNext.setOnClickListener(it)
            ivReportFormNext.setOnClickListener(it)
        }
        observeNotNull(viewModel().turnoverTop()) { (turnover, income, orders) ->
            tvTurnoverAmount.text = turnover
            tvEstimatedIncome.text = income
            tvNumberOfOrders.text = orders
        }
        observeNotNull(viewModel().turnoverChart()) { list ->
            tvTodayIncomeChart.submitData(list.map { BarChartItem(it.first, it.second) })
        }
    }

    private fun OrderFragmentDataCenterBinding.renderOffset() {
        listOf(tvToday, tvYesterday, tvNearlySevenDays, tvNearlyMonth).forEachIndexed { index, tv: TextView ->
            tv.setTextColor(color(if (index == offset) R.color.ffee1c22 else R.color.ff333333))
        }
    }

    override suspend fun DataCenterViewModel.initializeData() {
        queryAll(offset)
    }

    override fun transfer(): Provider = viewModel()
}

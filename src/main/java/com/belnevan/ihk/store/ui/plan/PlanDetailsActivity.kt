/*
 * Shows one plan's details: a header filled from the view model's details, and below it a paged
 * list of records filtered by tab and date range. Refresh and load-more paging comes from the
 * delegated RefreshLoadMore, whose page number drives each requestRecords call. Changing the tab
 * or the date range edits the view model's search state, resets paging and requests again. The
 * recordList observer then hands each result to handlerListData. Back navigation goes through one
 * method that acts on the back_type extra.
 */
package com.belnevan.ihk.store.ui.plan

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.tabs.TabLayout
import com.belnevan.ihk.core.ui.proxy.IRefreshLoadMore
import com.belnevan.ihk.core.ui.proxy.RefreshLoadMore
import com.belnevan.ihk.core.weidget.dialog.dateSection.DateSectionFragment
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityPlanDetailsBinding
import com.belnevan.mercer.core.extension.compatHeight
import com.belnevan.mercer.core.extension.create
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.tool.AFTER
import com.belnevan.mercer.core.tool.day
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.tool.extra.intExtras
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.info

/**
 * Paging state and listeners come from the RefreshLoadMore instance this class delegates to, so
 * currentPageNumber and resetPageNumber share one counter.
 */
class PlanDetailsActivity : CommonActivity<StoreActivityPlanDetailsBinding, PlanDetailsViewModel>(),
    IRefreshLoadMore by RefreshLoadMore() {
    /**
     * With back_type 1 the screen routes to the main activity before finishing; with 0 it only
     * finishes.
     */
    private val backType by lazy { intExtras("back_type", 0) }
    /**
     * Tab order matters: tab position is written as deductMethod, so the first tab sends 0 and the
     * second sends 1.
     */
    private val tabItems by lazy {
        arrayOf(
            getString(R.string.title_point_order),
            getString(R.string.title_orders_billed_per_day)
        )
    }
    private val adapter: OrderBillingDeductionDetailsAdapter by lazy {
        OrderBillingDeductionDetailsAdapter()
    }

    /**
     * Lazy, so every filter click reuses the same dialog fragment instance.
     */
    private val dateSectionFragment by lazy { DateSectionFragment(day(0, AFTER)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding().tbLayout.run {
            compatHeight()
            // Clearing first leaves only the tabItems tabs, keeping positions aligned with
            // deductMethod values.
            removeAllTabs()
            tabItems.forEach {
                val tab = newTab()
                tab.create(it)
                addTab(tab)
            }
        }
    }

    override suspend fun StoreActivityPlanDetailsBinding.initializeView() {
        bindSmartRefreshLayout(srlContent)
        // Each page change (refresh or load-more) requests the records for the new page number.
        setPageNumberChangeListener {
            viewModel().requestRecords(currentPageNumber())
        }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Only order types 0, 1 and 2 open a detail screen. Type 2 goes to
            // OrderListParticulars2Activity, and 0 or 1 go to ParticularsActivity.
            if (item.orderType !in arrayOf(0, 1, 2)) return@setOnItemClickListener
            route(if (item.orderType == 2) "/order/OrderListParticulars2Activity" else "/order/ParticularsActivity")
                .withLong("order_id", item.orderId)
                .navigation()
        }
        rvList.adapter = adapter
        widgetTopNavigation.setOnRightTextClickListener {
            // The rule text is null if details have not arrived yet.
            startActivity(Intent(this@PlanDetailsActivity, PlanRuleOfUseActivity::class.java).putExtra(
                "transfer_content", viewModel().details.value?.ruleDesc
            ))
        }
        widgetTopNavigation.setOnLeftClickListener { back() }
    }

    override suspend fun StoreActivityPlanDetailsBinding.initializeEvent() {
        ivFilter.setOnClickListener {
            // The dialog receives the view model's stored time pair. On confirm the range is saved
            // and paging restarts before reloading.
            dateSectionFragment.onShow(requireSupportFragmentManager(), viewModel().obtainTimePair()) { start, end ->
                viewModel().saveTimePair(start, end)
                resetPageNumber()
                viewModel().requestRecords(currentPageNumber())
            }
        }
        tbLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to deductMethod 0.
                viewModel().editRecordSearch { it.deductMethod = tab?.position ?: 0 }
                resetPageNumber()
                viewModel().requestRecords(currentPageNumber())
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                info("onTabUnselected")
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                info("onTabReselected")
            }
        })

        observeNotNull(viewModel().details) {
            tvShopName.text = it.merchantName
            val isTrial = it.trialFlag == 1
            val isLifelong = it.lifelongFlag == 1
            // 按天抵扣
            val isDeductionDay = it.deductMethod == 1 || isLifelong
            tvDeductType.setText(if (isDeductionDay) R.string.deduction_by_day else R.string.deduction_by_point)
            tvPackageUsageDetails.setText(if (isDeductionDay) R.string.package_remaining else R.string.deduction_rules)
            tvDeductPointsTakeaway.text = it.deductRule?.takeout
            tvDeductPointsTakeout.text = it.deductRule?.takeoutDelivery
            groupDeductRule.visibility = if (isDeductionDay) View.GONE else View.VISIBLE
            tvRemainingPoints.text = it.allRemainingPoints
            tvRemainingDuration.text = it.remainingDays
            if (isTrial) {
                // A null trialPoints counts as 0, so the trial description stays invisible.
                if ((it.trialPoints ?: 0) > 0) {
                    tvRemainingPointsDesc.text = StringUtils.getString(R.string.free_s_points_during_the_trial_period, it.trialPoints?.toString())
                    tvRemainingPointsDesc.visibility = View.VISIBLE
                } else {
                    tvRemainingPointsDesc.visibility = View.INVISIBLE
                }
            } else {
                tvRemainingPointsDesc.visibility = View.INVISIBLE
            }

            if (isLifelong) {
                tvRemainingDurationDesc.visibility = View.VISIBLE
                tvRemainingDurationDesc.text = string(R.string.store_take_out_lifetime_membership)
            } else {
                // Non-lifelong plans show the expiry text only when it has visible characters.
                tvRemainingDurationDesc.visibility = if (!it.expireDateDesc.isNullOrBlank()) View.VISIBLE else View.INVISIBLE
                tvRemainingDurationDesc.text = it.expireDateDesc
            }

            // INVISIBLE keeps layout space, so it holds alignment while one description shows.
            // When neither shows, both become GONE to drop the empty space.
            if (tvRemainingPointsDesc.visibility == View.INVISIBLE && tvRemainingDurationDesc.visibility == View.INVISIBLE) {
                tvRemainingPointsDesc.gone()
                tvRemainingDurationDesc.gone()
            }
        }
        observeNotNull(viewModel().recordList) {
            // handlerListData gets whether the current page is the first, so page 1 can be handled
            // apart from appended pages.
            handlerListData(it, currentPageNumber() == 1, adapter, viewBinding().srlContent, viewBinding().tvNoData, 30)
        }
    }

    override suspend fun PlanDetailsViewModel.initializeData() {
        // Loads the header details and the records for the current page.
        requestDetails()
        requestRecords(currentPageNumber())
    }

    override fun onBackPressed() {
        // Routes the system back press through back(), so it behaves the same as the top
        // navigation's left button.
        back()
    }

    private fun back() {
        when(backType) {
            0 -> finish()
            1 -> {
                route("/common/MainActivity").navigation()
                this.finish()
            }
        }
    }
}

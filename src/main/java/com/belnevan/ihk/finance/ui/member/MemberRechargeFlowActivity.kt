/*
 * Shows a paged list of member recharge records with a date range, income and expense totals and a
 * filter popup, and opens a details screen for a tapped record. The view model holds the date
 * range, filter values and paging data. The activity passes each user choice into it and then
 * calls adapter.refresh(), so the pager reloads with the new values. The adapter's refresh load
 * state drives both the swipe-refresh spinner and the LoadSir page.
 */
package com.belnevan.ihk.finance.ui.member

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.belvazo.merchant.common.ext.rmb
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.belnevan.ihk.core.weidget.dialog.dateSection.DateSectionFragment
import com.belnevan.ihk.finance.R
import com.belnevan.ihk.finance.databinding.FinanceActivityBillBinding
import com.belnevan.ihk.finance.weidget.MemberRechargeFilterPopupWindow
import com.belnevan.ihk.finance.weidget.PagingFooterAdapter
import com.belnevan.mercer.core.loadsir.ThrowableCallBack
import com.belnevan.mercer.core.tool.AFTER
import com.belnevan.mercer.core.tool.day
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.observeNullable
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.weidget.decoration.DirectionDecoration

class MemberRechargeFlowActivity :
    CommonActivity<FinanceActivityBillBinding, MemberRechargeFlowViewModel>() {

    private val dateSectionFragment by lazy { DateSectionFragment(day(0, AFTER)) }
    private val filterDialogFragment by lazy {
        // The filter is stored in the view model before refresh() runs, so the reload reads the
        // new filter values.
        MemberRechargeFilterPopupWindow(this, viewBinding().vAnchor, null) { ruleList, orderNo, minValue, maxValue ->
            viewModel().filter(ruleList, orderNo, minValue, maxValue)
            adapter.refresh()
        }
    }
    val adapter by lazy {
        MemberRechargeAdapter {
            // The tapped record travels under the "transfer_obj" key, and the details screen must
            // read that same key.
            startActivity(Intent(this, MemberRechargeDetailsActivity::class.java).apply { putExtra("transfer_obj", it) })
        }
    }


    override suspend fun FinanceActivityBillBinding.initializeEvent() {
        viewModel().pairFormat().observe(requireLifecycleOwner()) {
            tvTime.text = "${it.first} —— ${it.second}"
        }
        srl.setOnRefreshListener { adapter.refresh() }
        tvTime.setOnClickListener {
            dateSectionFragment.onShow(
                requireSupportFragmentManager(), viewModel().pair()
            ) { start, end ->
                viewModel().pair(start to end)
                adapter.refresh()
            }
        }
        ivFilter.setOnClickListener {
            // The popup does not open here; it opens only when needShowConditionFilterDialog emits
            // a rule list to the observer below.
            viewModel().tryShowConditionFilterDialog()
        }
        observeNullable(viewModel().needShowConditionFilterDialog) { ruleList ->
            val (minValue, maxValue, orderNo) = viewModel().obtainCurrentFilter()
            // Saved rule ids are one comma-separated string, so "3,7" marks records whose ruleId
            // is "3" or "7" as selected; when there is no saved string, every record is left
            // unselected.
            val selectedIds = viewModel().obtainFilterRuleIds()?.split(",")
            ruleList.forEach { record ->
                record.selected = selectedIds?.contains(record.ruleId) ?: false
            }
            filterDialogFragment.updateFilter(minValue, maxValue, ruleList)
            filterDialogFragment.showAtLocation(
                findViewById<View>(Window.ID_ANDROID_CONTENT),
                Gravity.TOP,
                0,
                0
            )
        }
        observeNotNull(viewModel().summary()) {
            tvIncome.text = rmb(it.first)
            tvExpenses.text = rmb(it.second)
        }
    }


    override fun pageBuilder(): LoadSir.Builder {
        // Success is the default callback, so the list is visible at start; the load-state
        // listener switches to the error page only if a load fails.
        return super.pageBuilder().setDefaultCallback(SuccessCallback::class.java)
    }

    override fun FinanceActivityBillBinding.handleSwipeRefreshEvent(value: Boolean) {
        srl.isRefreshing = value
    }

    override suspend fun MemberRechargeFlowViewModel.initializeData() {
        adapter.addLoadStateListener {
            // Only the refresh state is checked, so failures while appending later pages leave the
            // page as it is and show only in the load-state footer.
            when (it.refresh) {
                is LoadState.Error -> {
                    viewBinding().handleSwipeRefreshEvent(false)
                    page()?.showCallback(ThrowableCallBack::class.java)
                }
                is LoadState.Loading -> {
                    viewBinding().handleSwipeRefreshEvent(true)
                }
                else -> {
                    viewBinding().handleSwipeRefreshEvent(false)
                    // NotLoading covers empty results too, so an empty list still shows the
                    // success page.
                    page()?.showSuccess()
                }
            }
        }
        observeNotNull(viewModel().pager) {
            // Each PagingData the pager emits replaces what the adapter currently holds.
            adapter.submitData(it)
        }
    }

    override suspend fun FinanceActivityBillBinding.initializeView() {
        widgetTopNavigation.setCenterText(StringUtils.getString(R.string.member_recharge_flow_details))
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter.withLoadStateFooter(PagingFooterAdapter(adapter))
        rv.addItemDecoration(
            DirectionDecoration.vertical(
                color(R.color.ffeeeeee),
                dimension(R.dimen.dp_0_5),
                top = { position, _ ->
                    // no divider above the first item
                    if (position == 0) 0 else dimension(R.dimen.dp_0_5)
                }
            ))
    }

}

/*
 * Shows a paged list of bill records for a chosen date range, with an income and expense summary
 * and a filter popup. The date picker and the filter popup each store their choice in the view
 * model, then call adapter.refresh() so the list reloads with the new criteria. The adapter's
 * refresh load state drives both the swipe-refresh spinner and the LoadSir page state. Tapping a
 * record row opens its particulars screen.
 */
package com.belnevan.ihk.finance.ui.bill

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.belvazo.merchant.common.ext.rmb
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.belnevan.ihk.core.weidget.dialog.dateSection.DateSectionFragment
import com.belnevan.ihk.finance.R
import com.belnevan.ihk.finance.databinding.FinanceActivityBillBinding
import com.belnevan.ihk.finance.model.BillRecordSeparator
import com.belnevan.ihk.finance.ui.particulars.BillParticularsActivity
import com.belnevan.ihk.finance.weidget.BillFilterPopupWindow
import com.belnevan.ihk.finance.weidget.PagingFooterAdapter
import com.belnevan.mercer.core.loadsir.ThrowableCallBack
import com.belnevan.mercer.core.tool.AFTER
import com.belnevan.mercer.core.tool.day
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.weidget.decoration.DirectionDecoration

class BillActivity : CommonActivity<FinanceActivityBillBinding, BillViewModel>() {

    private val adapter: BillAdapter by lazy {
        // Only Content rows react to taps; separator rows are ignored. The record id goes under
        // "key_bill_record_id" for the particulars screen.
        BillAdapter {
            if (it is BillRecordSeparator.Content) {
                val intent = Intent(this, BillParticularsActivity::class.java)
                intent.putExtra("key_bill_record_id", it.record.id)
                startActivity(intent)
            }
        }
    }
    private val dateSectionFragment: DateSectionFragment by lazy { DateSectionFragment(day(0, AFTER)) }
    private val filterDialogFragment: BillFilterPopupWindow by lazy {
        // The popup is anchored to vAnchor. Its callback first stores type, status and input in
        // the view model, then refreshes, so the reload sees the new filter.
        BillFilterPopupWindow(requireContext(), viewBinding().vAnchor, 0, 0) { type, status, input ->
            viewModel().filter(type, status, input)
            adapter.refresh()
        }
    }

    override suspend fun FinanceActivityBillBinding.initializeEvent() {
        viewModel().pairFormat().observe(requireLifecycleOwner()) {
            tvTime.text = it.first + " —— " + it.second
        }
        srl.setOnRefreshListener {
            adapter.refresh()
        }
        tvTime.setOnClickListener {
            // The picker opens with the view model's current range. A confirmed range is stored
            // before refreshing, and the time label then updates through the pairFormat observer.
            dateSectionFragment.onShow(requireSupportFragmentManager(), viewModel().pair()) { start, end ->
                viewModel().pair(start to end)
                adapter.refresh()
            }
        }
        ivFilter.setOnClickListener {
            // The popup is prefilled with the filter that is currently applied, so reopening it
            // shows the last choice instead of stale popup state.
            with(viewModel().obtainCurrentFilter()) {
                filterDialogFragment.updateFilter(this.first, this.second, this.third)
                filterDialogFragment.showAtLocation(findViewById<View>(android.R.id.content), Gravity.TOP, 0, 0)
            }
        }
        observeNotNull(viewModel().summary()) {
            tvIncome.text = rmb(it.first)
            tvExpenses.text = rmb(it.second)
        }

    }

    override suspend fun BillViewModel.initializeData() {
        adapter.addLoadStateListener {
            // Only the refresh state is checked here. Append progress and append errors are left
            // to the footer adapter.
            when (it.refresh) {
                is LoadState.Error -> {
                    viewBinding().handleSwipeRefreshEvent(false)
                    // On a failed refresh the spinner is stopped before the error page replaces
                    // the list.
                    page()?.showCallback(ThrowableCallBack::class.java)
                }
                is LoadState.Loading -> {
                    viewBinding().handleSwipeRefreshEvent(true)
                }
                else -> {
                    viewBinding().handleSwipeRefreshEvent(false)
                    page()?.showSuccess()
                }
            }
        }
        observeNotNull(viewModel().pager) {
            // Each new PagingData emission replaces whatever the adapter is showing.
            adapter.submitData(it)
        }
    }

    override suspend fun FinanceActivityBillBinding.initializeView() {
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter.withLoadStateFooter(PagingFooterAdapter(adapter))
        rv.addItemDecoration(
            DirectionDecoration.vertical(
                color(R.color.ffeeeeee),
                dimension(R.dimen.dp_0_5),
                top = { index, _ ->
                    // No divider above the first item
                    return@vertical if (index == 0) {
                        0
                    } else {
                        dimension(R.dimen.dp_0_5)
                    }
                }
            )
        )
    }

    /**
     * The page starts in the success state, so the list is visible at once and no loading screen
     * appears first.
     */
    override fun pageBuilder(): LoadSir.Builder =
        super.pageBuilder().setDefaultCallback(SuccessCallback::class.java)

    override fun FinanceActivityBillBinding.handleSwipeRefreshEvent(value: Boolean) {
        srl.isRefreshing = value
    }
}

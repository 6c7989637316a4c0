/*
 * Shows a paged list of order flow records with a selectable date range, a filter popup and income
 * and expense totals. Date and filter choices are stored in the view model first and then
 * adapter.refresh() reloads the pages, so the new query is used. The adapter's refresh load state
 * drives both the swipe-refresh spinner and the LoadSir page state. New PagingData from the view
 * model's pager is submitted to the same adapter.
 */
package com.belnevan.ihk.finance.ui.bill.order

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
import com.belnevan.ihk.finance.weidget.BillFilterPopupWindow
import com.belnevan.ihk.finance.weidget.PagingFooterAdapter
import com.belnevan.mercer.core.loadsir.ThrowableCallBack
import com.belnevan.mercer.core.tool.AFTER
import com.belnevan.mercer.core.tool.day
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.weidget.decoration.DirectionDecoration

class OrderFlowActivity :
    CommonActivity<FinanceActivityBillBinding, OrderFlowViewModel>() {

    /**
     * A single adapter instance is shared by the refresh listener, the date and filter callbacks,
     * the load state listener and the RecyclerView, so each refresh reaches the list on screen.
     */
    internal val adapter: OrderFlowAdapter by lazy {
        OrderFlowAdapter()
    }

    private val dateSectionFragment: DateSectionFragment by lazy {
        DateSectionFragment(day(0, AFTER))
    }

    private val filterDialogFragment: BillFilterPopupWindow by lazy {
        // The popup is built once, on first use, and anchored to vAnchor; its callback stores the
        // chosen filter in the view model before refreshing.
        BillFilterPopupWindow(requireContext(), viewBinding().vAnchor, 0, 0, true) { orderChannel, orderType, staffId ->
            viewModel().filter(orderChannel, orderType, staffId)
            adapter.refresh()
        }
    }

    override suspend fun FinanceActivityBillBinding.initializeEvent() {
        //日期更改
        viewModel().pairFormat().observe(requireLifecycleOwner()) { (start, end) ->
            tvTime.text = "$start —— $end"
        }
        // 刷新数据
        srl.setOnRefreshListener {
            adapter.refresh()
        }
        // The picker opens with the view model's current range, and the picked start and end are
        // saved before the reload.
        val dateSection: (View) -> Unit = { _ ->
            dateSectionFragment.onShow(
                requireSupportFragmentManager(),
                viewModel().pair()
            ) { start, end ->
                viewModel().pair(start to end)
                adapter.refresh()
            }
        }
        tvTime.setOnClickListener(dateSection)
        ivFilter.setOnClickListener {
            // The popup is created only once, so the view model's current filter is pushed into it
            // before every show to keep the two in sync.
            val (orderChannel, orderType, staffId) = viewModel().obtainCurrentFilter()
            filterDialogFragment.updateFilter(orderChannel, orderType, staffId)
            filterDialogFragment.showAtLocation(
                findViewById<View>(android.R.id.content),
                Gravity.TOP,0,0
            )
        }

        observeNotNull(viewModel().summary()) {
            val (income, expenses) = it
            tvIncome.text = rmb(income)
            tvExpenses.text = rmb(expenses)
        }
    }

    override suspend fun OrderFlowViewModel.initializeData() {
        adapter.addLoadStateListener {
            // Only the refresh state is checked here; append loading and errors show in the footer
            // added in initializeView.
            when (it.refresh) {
                is LoadState.Loading -> {
                    viewBinding().handleSwipeRefreshEvent(true)
                }
                is LoadState.Error -> {
                    viewBinding().handleSwipeRefreshEvent(false)
                    // A failed refresh swaps the page to the error callback and stops the spinner;
                    // page() may be null, in which case only the spinner changes.
                    page()?.showCallback(ThrowableCallBack::class.java)
                }
                else -> {
                    viewBinding().handleSwipeRefreshEvent(false)
                    page()?.showSuccess()
                }
            }
        }

        // Each PagingData emitted by the pager replaces what the adapter is showing.
        observeNotNull(viewModel().pager) {
            adapter.submitData(it)
        }

    }

    override suspend fun FinanceActivityBillBinding.initializeView() {
        widgetTopNavigation.setCenterText(getString(R.string.order_flow_details))
        rv.layoutManager = LinearLayoutManager(requireContext())
        // The footer takes the adapter so it can show append load states for the list.
        rv.adapter = adapter.withLoadStateFooter(PagingFooterAdapter(adapter))
        rv.addItemDecoration(
            DirectionDecoration.vertical(
                color(R.color.ffeeeeee),
                dimension(R.dimen.dp_0_5)
            ) { position, parent ->
                if (position == 0) 0
                else dimension(R.dimen.dp_0_5)
            }
        )
        adapter.setOnItemClickListener { _, item ->
            startActivity(
                Intent(this@OrderFlowActivity, OrderFlowDetailsActivity::class.java).apply {
                    putExtra("transfer_obj", item)
                }
            )
        }
    }

    override fun pageBuilder(): LoadSir.Builder {
        // The page starts in the success state so the list shows at once; the load state listener
        // switches it later.
        return super.pageBuilder().setDefaultCallback(
            SuccessCallback::class.java
        )
    }

    override fun FinanceActivityBillBinding.handleSwipeRefreshEvent(
        value: Boolean
    ) {
        srl.isRefreshing = value
    }


}

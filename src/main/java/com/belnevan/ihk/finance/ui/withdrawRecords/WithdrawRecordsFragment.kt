/*
 * Shows a paged, pull-to-refresh list of withdrawal records for one tab position and opens a
 * detail screen when a record is tapped. analyze turns the tab position in the arguments into a
 * record type and hands it to the view model, whose pager builds its paging sources from that
 * type. initializeEvent passes each PagingData from the pager into the adapter. The adapter's
 * refresh load state drives both the swipe spinner and the LoadSir page. Swipe refresh and page
 * reload both send the reload back to the adapter.
 */
package com.belnevan.ihk.finance.ui.withdrawRecords

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager

import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.belnevan.ihk.finance.R
import com.belnevan.ihk.finance.databinding.FinanceFragmentWithdrawRecordsBinding
import com.belnevan.ihk.finance.weidget.PagingFooterAdapter
import com.belnevan.mercer.core.loadsir.ThrowableCallBack
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonFragment
import com.belnevan.mercer.core.weidget.decoration.DirectionDecoration

class WithdrawRecordsFragment : CommonFragment<FinanceFragmentWithdrawRecordsBinding, WithdrawRecordsViewModel>() {

    private var type: Int = -1

    /**
     * Built on first use. A tapped record is routed to the detail screen under the key
     * KEY_WITHDRAW_RECORD.
     */
    private val adapter by lazy {
        WithdrawRecordsAdapter {
            route("/finance/WithdrawRecordActivity")
                .withObject("KEY_WITHDRAW_RECORD", it)
                .navigation()
        }
    }

    // Tab position -> record type passed to the query
    private val MAPPING = hashMapOf(
        0 to -1,
        1 to 0,
        2 to 1,
        3 to 4,
        4 to 2,
        5 to 3,
    )

    override fun analyze(bundle: Bundle?) {
        super.analyze(bundle)
        // Missing arguments fall back to position 0. The position must be a MAPPING key from 0 to
        // 5, or the !! throws. For example, position 3 sends type 4 to the view model.
        type = bundle?.getInt("type") ?: 0
        viewModel().type(MAPPING.get(type)!!)
    }

    override suspend fun FinanceFragmentWithdrawRecordsBinding.initializeEvent() {
        srl.setOnRefreshListener {
            adapter.refresh()
        }
        // Only the refresh state is checked here. Append loads report to the footer attached by
        // withLoadStateFooter, so a failed next page does not replace the whole list.
        adapter.addLoadStateListener { state ->
            when (state.refresh) {
                is LoadState.Error -> {
                    (state.refresh as LoadState.Error).error.printStackTrace()
                    // On a failed refresh the spinner stops and the page switches to the throwable
                    // view. If page() is null, only the spinner changes.
                    viewBinding().handleSwipeRefreshEvent(false)
                    page()?.showCallback(ThrowableCallBack::class.java)
                }
                is LoadState.Loading -> {
                    viewBinding().handleSwipeRefreshEvent(true)
                }
                else -> {
                    // NotLoading ends the spinner and restores the list, including after a
                    // previous error view.
                    viewBinding().handleSwipeRefreshEvent(false)
                    page()?.showSuccess()
                }
            }
        }
        observeNotNull(viewModel().pager) {
            // Submitting with the fragment's lifecycle ties the collection of each PagingData to
            // that lifecycle.
            adapter.submitData(lifecycle, it)
        }
    }

    override fun onReloadPage(page: LoadService<*>) {
        // retry re-runs only loads that failed. This is the way back from the throwable view after
        // a failed first page.
        adapter.retry()
    }

    override fun FinanceFragmentWithdrawRecordsBinding.handleSwipeRefreshEvent(
        value: Boolean
    ) {
        srl.isRefreshing = value
    }

    override fun FinanceFragmentWithdrawRecordsBinding.convertPage(): View {
        return rv
    }

    override fun pageBuilder(): LoadSir.Builder {
        // The page starts in the success state, so the list shows until a refresh error switches
        // it.
        return super.pageBuilder()
            .setDefaultCallback(SuccessCallback::class.java)
    }

    override suspend fun WithdrawRecordsViewModel.initializeData() {
        Log.i(TAG, "initializeData: ")
    }

    override suspend fun FinanceFragmentWithdrawRecordsBinding.initializeView() {
        rv.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter.withLoadStateFooter(PagingFooterAdapter(adapter))
            it.addItemDecoration(
                DirectionDecoration.vertical(
                    color(R.color.ffeeeeee),
                    dimension(R.dimen.dp_0_5),
                    { _, _ -> dimension(R.dimen.dp_15) },
                    { i, _ ->
                        if (i == 0) {
                            0
                        } else {
                            dimension(R.dimen.dp_0_5)
                        }
                    },
                    { _, _ -> dimension(R.dimen.dp_15) }
                )
            )
        }

    }

    companion object {
        /**
         * The tab position is stored in the arguments and analyze reads it back. For example,
         * WithdrawRecordsFragment(2) queries type 1.
         */
        operator fun invoke(type: Int): WithdrawRecordsFragment {
            val fragment = WithdrawRecordsFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}

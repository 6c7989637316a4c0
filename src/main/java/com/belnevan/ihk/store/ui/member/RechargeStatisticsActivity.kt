/*
 * Shows a paged list of recharge statistics for the rule whose id comes in the intent extra "id".
 * initializeView wires the refresh layout and page-change listener, sets up the list and requests
 * page 1. initializeEvent observes the view model's list and passes each result to
 * handlerListData. Every page change sends a new request with the current page number and the same
 * ruleId.
 */
package com.belnevan.ihk.store.ui.member

import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.utils.MDUtil
import com.belnevan.ihk.core.ui.proxy.IRefreshLoadMore
import com.belnevan.ihk.core.ui.proxy.RefreshLoadMore
import com.belnevan.ihk.sdk.ui.observe
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityRechargeStatisticsBinding
import com.belnevan.ihk.store.ui.member.adapter.RechargeStatisticsAdapter
import com.belnevan.ihk.store.ui.member.callback.RechargeStatisticsCallback
import com.belnevan.ihk.store.ui.member.vm.MemberRechargeRuleViewModel
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.tool.extra.stringExtraNullable
import com.belnevan.mercer.core.ui.CommonActivity

class RechargeStatisticsActivity : CommonActivity<StoreActivityRechargeStatisticsBinding,
        MemberRechargeRuleViewModel>(), IRefreshLoadMore by RefreshLoadMore() {

    /**
     * Null when the extra is absent; it is passed unchanged to every request.
     */
    private val ruleId by stringExtraNullable("id")

    /**
     * Lazy, so the adapter and its footer are built once, on first use, with the activity as the
     * view's context.
     */
    private val adapter: RechargeStatisticsAdapter by lazy {
        RechargeStatisticsAdapter().apply {
            setDiffCallback(RechargeStatisticsCallback())
            //底部加一个空布局，充值统计
            val view = View(this@RechargeStatisticsActivity)
            val dp20 = with(MDUtil) { view.dimenPx(R.dimen.dp_20) }
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp20)
            // A blank 20dp-high footer keeps the last row clear of the bottom edge.
            addFooterView(view)
        }
    }

    override suspend fun StoreActivityRechargeStatisticsBinding.initializeView() {
        bindSmartRefreshLayout(srlContent)
        setPageNumberChangeListener {
            viewModel().requestRechargeStatisticsList(currentPageNumber(), ruleId);
            // The first argument is a delay of 30,000 ms before the refresh indicator is finished.
            srlContent.finishRefresh(30 * 1000, true, false)
        }
        rvList.initVertical(requireContext(), adapter);
        viewModel().requestRechargeStatisticsList(1, ruleId)
    }

    override suspend fun StoreActivityRechargeStatisticsBinding.initializeEvent() {

        observe(viewModel().memberRechargeStatisticsList) { list ->
            val firstPage = currentPageNumber() == 1
            handlerListData(list, firstPage, adapter, srlContent, tvNoData, 30)
        }
    }


}

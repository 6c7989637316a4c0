/*
 * Shows one member's order records as a paged list. refresh and load ask the view model for a page
 * of 10, and the page comes back through the observed memberOrders stream into initView. initView
 * fills consumerList, which the adapter shows. pageNo is shared between them: refresh sets it to
 * 1, and it only goes up when a load-more page has arrived.
 */
package com.belnevan.ihk.store.ui.member

import com.belvazo.merchant.common.model.member.MemberOrder
import com.belvazo.merchant.common.model.member.MemberOrderList
import com.belnevan.ihk.core.Constant
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreActivityMemberConsumerListBinding
import com.belnevan.ihk.store.ui.member.adapter.MemberConsumerAdapter
import com.belnevan.ihk.store.ui.member.callback.MemberOrderCallback
import com.belnevan.ihk.store.ui.member.vm.MemberVM
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.extension.refresh
import com.belnevan.mercer.core.extension.stopRefresh
import com.belnevan.mercer.core.tool.extra.longExtras
import com.belnevan.mercer.core.tool.extra.strExtra
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonActivity

class MemberConsumerListActivity : CommonActivity<StoreActivityMemberConsumerListBinding, MemberVM>() {
    /**
     * Member whose orders are fetched; every request passes it.
     */
    private val userId by lazy { longExtras("id") }
    private val userName by lazy { strExtra(Constant.USER_NAME) }

    private var pageNo = 1
    /**
     * Single backing list that initView changes in place and hands to the adapter each time.
     */
    private val consumerList = mutableListOf<MemberOrder>()
    private val memberAdapter by lazy {
        MemberConsumerAdapter(consumerList).apply {
            setDiffCallback(MemberOrderCallback())
        }
    }

    override suspend fun StoreActivityMemberConsumerListBinding.initializeView() {
        consumerRv.initVertical(requireContext(), memberAdapter)
        topBar.setCenterText(string(R.string.store_member_record, userName))
    }

    override suspend fun StoreActivityMemberConsumerListBinding.initializeEvent() {
        refreshLayout.setOnRefreshListener { refresh() }
        refreshLayout.setOnLoadMoreListener { load() }

        observeNotNull(viewModel().memberOrders()) { memberOrderList ->
            initView(memberOrderList)
        }
    }

    override suspend fun MemberVM.initializeData() {
        // The first load goes through refresh, so it asks for page 1.
        refresh()
    }

    private fun StoreActivityMemberConsumerListBinding.initView(memberOrderList: MemberOrderList) {
        // A refresh replaces the list, a load-more appends the next page.
        refreshLayout.refresh(
            {
                consumerList.clear()
                // orEmpty turns null records into an empty page, which leaves the list empty
                // rather than failing.
                consumerList += memberOrderList.records.orEmpty()
            },
            {
                pageNo++
                consumerList += memberOrderList.records.orEmpty()
            }
        )

        memberAdapter.setList(consumerList)
        memberAdapter.notifyItemRangeChanged(0, consumerList.size)
    }

    private fun refresh() {
        // Reset before the request, so a later load-more asks for page 2 (1 + 1) and not a page
        // after stale results.
        pageNo = 1
        viewModel().memberOrder(userId, pageNo, 10) {
            // The callback given to memberOrder stops the refresh indicator.
            viewBinding().refreshLayout.stopRefresh()
        }
    }

    private fun load() {
        // Each load-more asks for the page after the last one fetched, with the same size of 10;
        // the page number advances only once that page arrives.
        viewModel().memberOrder(userId, pageNo + 1, 10) {
            viewBinding().refreshLayout.stopRefresh()
        }
    }
}

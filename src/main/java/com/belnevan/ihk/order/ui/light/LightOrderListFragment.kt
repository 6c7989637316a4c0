/*
 * Shows one type of order as a paged list that reloads its first page on resume, on
 * pull-to-refresh and on several bus events, and appends further pages on load-more. The shared
 * pageNo counter ties these together: every reload resets it to 1 and load-more advances it,
 * stepping back when a page comes back empty. Row taps open a detail screen with an operate code
 * derived from the tab type and store settings. Taps on the pay_bill_tv button branch on order
 * status to confirm and print, open a status screen, finish the order through a dialog, or open
 * detail.
 */
package com.belnevan.ihk.order.ui.light

import androidx.core.os.bundleOf
import com.belvazo.merchant.common.ext.lifecycleObserver
import com.belvazo.merchant.common.ext.lifecycleObserverUnit
import com.belvazo.merchant.common.ext.observer
import com.belvazo.merchant.common.ext.observerUnit
import com.belvazo.merchant.common.ext.postMode
import com.belvazo.merchant.common.ext.postUnit
import com.belvazo.merchant.common.model.light.LightOrderRecords
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentLightOrderBinding
import com.belnevan.ihk.order.ui.light.adapter.LightOrderAdapter
import com.belnevan.ihk.order.ui.light.adapter.LightOrderRecordsCallback
import com.belnevan.ihk.order.ui.light.ext.launcherOrderDetail
import com.belnevan.ihk.order.ui.light.ext.launcherOrderDetailStatus
import com.belnevan.ihk.order.ui.light.ext.orderFinish
import com.belnevan.ihk.order.ui.light.vm.LightOrderVM
import com.belnevan.ihk.printer.IhkPrint
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.getLastClickTime
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.extension.scrollToPositionOffset
import com.belnevan.mercer.core.extension.setLastClickTime
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.stopRefresh
import com.belnevan.mercer.core.ui.CommonFragment
import com.belnevan.mercer.core.util.storeMessage
import kotlinx.coroutines.launch

class LightOrderListFragment : CommonFragment<OrderFragmentLightOrderBinding, LightOrderVM>() {

    // Kept in the arguments so a tab re-created by the system keeps its type.
    private val orderType get() = arguments?.getInt("order_type") ?: 0

    /**
     * One-based page index. Refresh sets it to 1, and load-more increments it before requesting.
     */
    private var pageNo = 1

    /**
     * Built lazily with a diff callback, so setDiffNewData in refreshAdapter updates only the rows
     * that changed.
     */
    private val lightOrderAdapter by lazy {
        LightOrderAdapter(arrayListOf()).apply {
            setDiffCallback(LightOrderRecordsCallback())
        }
    }

    /**
     * Replaces the whole arguments bundle, so orderType reads the new value from then on.
     */
    fun setOrderType(type: Int) {
        arguments = bundleOf("order_type" to type)
    }

    companion object {
        fun newInstance(orderType: Int): LightOrderListFragment {
            val fragment = LightOrderListFragment()
            fragment.setOrderType(orderType)
            return fragment
        }
    }

    override suspend fun OrderFragmentLightOrderBinding.initializeView() {
        rvContent.initVertical(requireContext(), lightOrderAdapter)
        // Without this registration the child click listener below never fires for the pay button.
        lightOrderAdapter.addChildClickViewIds(R.id.pay_bill_tv)
    }

    override suspend fun OrderFragmentLightOrderBinding.initializeEvent() {
        // Each of these bus keys, and new_advance_order below, triggers a full reload from page
        // one.
        lifecycleObserver<Any?>(arrayOf(
            "pay_advance_order",
            "order_synchronous",
            "order_pre_pay_finisn"
        )) {
            refreshOrderList()
        }

        lifecycleObserverUnit("new_advance_order") {
            refreshOrderList()
        }

        observer("wait_loading") { s: String ->
            requireLifecycleScope().launch {
                onLoading(s)
            }
        }

        observerUnit("dismiss_loading") {
            requireLifecycleScope().launch {
                onCancel()
            }
        }

        srlContent.setOnRefreshListener {
            refreshOrderList()
        }

        srlContent.setOnLoadMoreListener {
            loadMoreOrder()
        }

        // Ignore clicks that follow the previous one on the same view within 500 ms
        lightOrderAdapter.setOnItemClickListener { adapter, view, position ->
            val curTime = System.currentTimeMillis()
            // The timestamp is stored per view and updated only on accepted clicks. With the last
            // accepted click at 1000 ms, a tap at 1400 ms is ignored and one at 1501 ms is
            // accepted.
            val lastClickTime = view.getLastClickTime()
            if (curTime - lastClickTime > 500) {
                view.setLastClickTime(curTime)
                // getOrNull skips positions that no longer exist in the adapter data.
                adapter.data.getOrNull(position)?.let {
                    val lightOrderRecords = it as LightOrderRecords
                    itemClick(lightOrderRecords)
                }
            }
        }
        lightOrderAdapter.setOnItemChildClickListener { adapter, view, position ->
            val curTime = System.currentTimeMillis()
            val lastClickTime = view.getLastClickTime()
            if (curTime - lastClickTime > 500) {
                view.setLastClickTime(curTime)
                adapter.data.getOrNull(position)?.let {
                    val lightOrderRecords = it as LightOrderRecords
                    childClick(lightOrderRecords)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        pageNo = 1
        // Reloads page one each time the fragment resumes, but unlike refreshOrderList it does not
        // post refresh_order_count.
        viewModel().getOrderList(orderType, pageNo = pageNo) {
            viewBinding().srlContent.stopRefresh()
            // Null records leave the list as it was, though the refresh spinner is still stopped.
            refreshAdapter(it.records ?: return@getOrderList)
        }
    }

    private fun refreshAdapter(records: List<LightOrderRecords>) {
        lightOrderAdapter.setDiffNewData(records.toMutableList())
        refreshView(records)
    }

    fun refreshOrderList() {
        pageNo = 1
        viewModel().getOrderList(orderType, pageNo = pageNo) {
            viewBinding().srlContent.stopRefresh()
            refreshAdapter(it.records ?: return@getOrderList)
        }
        // Posted as soon as the request is issued, not after it returns.
        postUnit("refresh_order_count")
    }

    private fun loadMoreOrder() {
        pageNo++
        viewModel().getOrderList(orderType, pageNo = pageNo) {
            // An empty or null page rolls the counter back. At page 3, an empty page returns it to
            // 2, so the next load-more asks for page 3 again. Null records also skip
            // insertOrderList, along with its stopRefresh call.
            if (it.records.isNullOrEmpty()) {
                pageNo--
            }
            insertOrderList(it.records ?: return@getOrderList)
        }
        postUnit("refresh_order_count")
    }

    private fun insertOrderList(records: List<LightOrderRecords>) {
        viewBinding().srlContent.stopRefresh()
        // The old size is where the new rows start. With 20 rows and 10 new ones, positions 20 to
        // 29 are notified, and after 300 ms the list scrolls to row 20.
        val len = lightOrderAdapter.data.size
        lightOrderAdapter.data.addAll(records)
        lightOrderAdapter.notifyItemRangeInserted(len, records.size)

        with(viewBinding()) {
            notDataTv.showOrHide(lightOrderAdapter.data.isEmpty())
            rvContent.postDelayed({
                rvContent.scrollToPositionOffset(len, 0)
            }, 300L)
        }
        // Receives the whole list, not just the new page, so the empty label and red point reflect
        // every loaded row.
        refreshView(lightOrderAdapter.data)
    }

    fun itemClick(order: LightOrderRecords) {
        order.launcherOrderDetail(itemOrderOperate(order))
    }

    /**
     * For tab 0 the code is -1 with futurePay and 0 without. For other tabs, futurePay gives 4;
     * otherwise status 5 gives -1 and any other status gives 7.
     */
    private fun itemOrderOperate(order: LightOrderRecords): Int {
        return when (orderType) {
            0 -> if (store.futurePay()) -1 else 0
            else -> {
                if (store.futurePay()) {
                    4
                } else {
                    if (order.orderStatus != 5) {
                        7
                    } else {
                        -1
                    }
                }
            }
        }
    }

    fun childClick(order: LightOrderRecords) {
        // Status 0 is confirmed, 1 opens the status screen, 3 is finished after the dialog, and
        // anything else opens detail.
        when (order.orderStatus) {
            0 -> {
                // The print flag goes with the confirmation. On failure the list reloads, and on
                // success confirmOrder reloads and prints.
                viewModel().orderAdvanceConfirm(order.detailId, IhkPrint.isPrint(), ::confirmOrderFail) {
                    confirmOrder(order)
                }
            }
            1 -> {
                order.launcherOrderDetailStatus(orderOperate(order))
            }
            3 -> {
                order.orderFinish(parentFragmentManager) {
                    // The finish request starts only from the dialog callback, and the list
                    // reloads once it completes.
                    viewModel().orderFinish(order.id, ::refreshOrderList)
                }
            }
            else -> {
                order.launcherOrderDetail(orderOperate(order))
            }
        }
    }

    fun confirmOrderFail() {
        refreshOrderList()
    }

    private fun confirmOrder(order: LightOrderRecords) {
        refreshOrderList()
        viewModel().queryOrderDetail(order.id) { detail: OrderDetail ->
            var count = 1
            // One copy is printed, or two when cashier receipts are enabled.
            if (store.isCashierReceipt()) {
                count += 1
            }
            repeat(count) {
                IhkPrint.printGoodsPaper(detail, storeMessage(), detail.detailVOList.lastIndex)
            }
        }
    }

    /**
     * Status 0 maps to 0, status 1 or 5 to 1, and any other status to 4. From childClick's
     * fallback branch, status 5 therefore gives 1, while statuses such as 2 or 4 give 4.
     */
    private fun orderOperate(order: LightOrderRecords): Int {
        return when (order.orderStatus) {
            0 -> 0
            1, 5 -> 1
            else -> 4
        }
    }

    private fun refreshView(records: List<LightOrderRecords>) {
        viewBinding().notDataTv.showOrHide(records.isEmpty())
        if (orderType == 0) {
            // Only tab 0 drives the red point, which is set when any loaded order has status 0 or
            // 1.
            postMode("show_red_point", records.any {
                arrayListOf(
                    0,
                    1,
                ).contains(it.orderStatus)
            })
        }
    }
}

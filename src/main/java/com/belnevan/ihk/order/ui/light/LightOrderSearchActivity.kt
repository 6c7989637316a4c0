/*
 * Shows a searchable list of orders and routes taps on them to detail screens or order actions.
 * The search box's text is the query for every list load: pressing search, returning to the screen
 * and several app events all reload through refreshOrderList. Results arrive through the view
 * model's orderList and are diffed into orderAdapter. A tap on an order picks a detail mode from
 * whether the store uses future pay and the order's status. A tap on the pay button confirms or
 * finishes the order, or falls back to opening its details.
 */
package com.belnevan.ihk.order.ui.light

import android.view.inputmethod.EditorInfo
import com.belvazo.merchant.common.ext.lifecycleObserver
import com.belvazo.merchant.common.ext.lifecycleObserverUnit
import com.belvazo.merchant.common.model.light.LightOrderRecords
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.ActivityOrderSearchBinding
import com.belnevan.ihk.order.ui.light.adapter.LightOrderAdapter
import com.belnevan.ihk.order.ui.light.adapter.LightOrderRecordsCallback
import com.belnevan.ihk.order.ui.light.ext.launcherOrderDetail
import com.belnevan.ihk.order.ui.light.ext.orderFinish
import com.belnevan.ihk.order.ui.light.vm.LightOrderVM
import com.belnevan.ihk.printer.IhkPrint
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.childClick
import com.belnevan.mercer.core.extension.initVertical
import com.belnevan.mercer.core.extension.itemClick
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.tool.extra.lightStatusBarTheme2
import com.belnevan.mercer.core.ui.CommonActivity
import com.belnevan.mercer.core.util.StatusBarUtils
import com.belnevan.mercer.core.util.storeMessage

class LightOrderSearchActivity : CommonActivity<ActivityOrderSearchBinding, LightOrderVM>() {

    /**
     * Starts empty; the diff callback lets setDiffNewData update only the rows that changed
     * between loads.
     */
    val orderAdapter by lazy {
        LightOrderAdapter(arrayListOf()).apply { setDiffCallback(LightOrderRecordsCallback()) }
    }

    override suspend fun ActivityOrderSearchBinding.initializeView() {
        root.fitsSystemWindows = true
        StatusBarUtils.fullScreen(this@LightOrderSearchActivity)
        lightStatusBarTheme2()
        etSearch.hint = string(R.string.order_light_order_serach_hint)
        includeContent.apply {
            rvContent.initVertical(requireContext(), orderAdapter)
            rvContent.setPadding(
                dimension(R.dimen.dp_20).toInt(),
                dimension(R.dimen.dp_8).toInt(),
                dimension(R.dimen.dp_20).toInt(), 0
            )
            // Turned off, so the list reloads only through search, events or onResume.
            srl.isEnabled = false
        }
    }

    override suspend fun ActivityOrderSearchBinding.initializeEvent() {
        // Any of these event keys, and new_advance_order below, reloads the list with the current
        // search text.
        lifecycleObserver<Any?>(arrayOf("pay_advance_order", "order_synchronous", "order_pre_pay_finisn")) {
            refreshOrderList()
        }
        lifecycleObserverUnit("new_advance_order") {
            refreshOrderList()
        }

        observeNotNull(viewModel().orderList()) {
            // When records is null, the adapter is cleared and the empty view is shown.
            orderAdapter.setDiffNewData(it.records.orEmpty().toMutableList())
            includeContent.tvEmpty.showOrHide(it.records.isNullOrEmpty())
        }

        // Blank text consumes the action without searching, and only IME_ACTION_SEARCH starts a
        // query; returning true in every case marks the action handled.
        etSearch.setOnEditorActionListener { v, id, event ->
            val s = v.string()
            if (s.isNullOrBlank()) {
                return@setOnEditorActionListener true
            }
            if (id == EditorInfo.IME_ACTION_SEARCH) {
                viewModel().getOrderList(searchStr = s)
            }
            return@setOnEditorActionListener true
        }

        ivBack.singleClick { finish() }

        // childClick fires only for this view id, so the pay button is the only child that
        // triggers it.
        orderAdapter.addChildClickViewIds(R.id.pay_bill_tv)
        orderAdapter.itemClick { order, _, _ -> itemClick(order) }
        orderAdapter.childClick { order, _, _ -> childClick(order) }
    }

    override fun onResume() {
        super.onResume()
        // Unlike the editor listener, this reloads even when the search text is blank.
        refreshOrderList()
    }

    fun itemClick(order: LightOrderRecords) {
        // Future-pay stores use the status mapping in futurePayItemClick, and all others use
        // payItemClick.
        if (store.futurePay()) futurePayItemClick(order) else payItemClick(order)
    }

    /**
     * 后付款模式下点击订单
     */
    private fun futurePayItemClick(order: LightOrderRecords) {
        // Status 1 opens mode 1 and status 3 opens mode 4; any other status, such as 2, opens mode
        // -1.
        when (order.orderStatus) {
            1 -> order.launcherOrderDetail(1)
            3 -> order.launcherOrderDetail(4)
            else -> order.launcherOrderDetail(-1)
        }
    }

    /**
     * 先付款模式下点击订单
     */
    private fun payItemClick(order: LightOrderRecords) {
        // Only status 0 opens mode 0; every other status opens mode 7.
        when (order.orderStatus) {
            0 -> order.launcherOrderDetail(0)
            else -> order.launcherOrderDetail(7)
        }
    }

    fun childClick(order: LightOrderRecords) {
        when (order.orderStatus) {
            // Confirmation is keyed by detailId, while finish and the detail query use order.id.
            0 -> viewModel().orderAdvanceConfirm(orderId = order.detailId,
                isPrint = IhkPrint.isPrint(),
                error = { confirmOrderFail() },
                success = { confirmOrder(order) })
            3 -> order.orderFinish(requireSupportFragmentManager()) {
                viewModel().orderFinish(order.id) { refreshOrderList() }
            }
            else -> when (order.orderStatus) {
                0 -> 0
                1, 5 -> 1
                else -> 4
            }.let {
                order.launcherOrderDetail(it)
            }
        }
    }

    fun confirmOrderFail() = refreshOrderList()

    private fun confirmOrder(order: LightOrderRecords) {
        refreshOrderList()
        viewModel().queryOrderDetail(orderId = order.id) {
            // Cashier-receipt stores get two copies, others one, and each copy passes the last
            // index of detailVOList.
            val printNum = if (store.isCashierReceipt()) 2 else 1
            for (i in 0 until printNum)
                IhkPrint.printGoodsPaper(it, storeMessage(), it.detailVOList.size - 1)
        }
    }

    fun refreshOrderList() {
        // Sends the current search text, so reloads keep the user's last query.
        viewModel().getOrderList(searchStr = viewBinding().etSearch.string())
    }
}

/*
 * Shows areas and seats in a grid and lets the user move the order named by the order_id extra to
 * another seat. Seat rows come from ChangeSeatNoViewModel.queryOrderByAllSeat, loaded once at
 * start and again on each pull to refresh, and every load replaces the whole adapter list. A
 * tapped seat goes through changeSeatNo, which asks for confirmation before asking the view model
 * to make the change. Push events that cancel or pay this same order send the user to the main
 * screen.
 */
package com.belnevan.ihk.order.ui.changeSeat

import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.ext.observer
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.model.push.OrderResult
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivityChangeSeatNoBinding
import com.belnevan.ihk.order.model.TableSeat
import com.belnevan.ihk.order.ui.changeSeat.provider.TableAreaProvider
import com.belnevan.ihk.order.ui.changeSeat.provider.TableSeatAdapter
import com.belnevan.ihk.order.ui.changeSeat.provider.TableSeatProvider
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusActivity
import com.belnevan.mercer.core.extension.getLastClickTime
import com.belnevan.mercer.core.extension.initGrid
import com.belnevan.mercer.core.extension.setLastClickTime
import com.belnevan.mercer.core.tool.extra.longExtra
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonActivity

/**
 * description:修改订单座位号
 */
class ChangeSeatNoActivity : CommonActivity<OrderActivityChangeSeatNoBinding, ChangeSeatNoViewModel>(),
    OnChangeSeatCallBack {

    /**
     * Starts empty and is filled by the first query; rows are drawn by either the area provider or
     * the seat provider.
     */
    val tableSeatAdapter: TableSeatAdapter by lazy {
        TableSeatAdapter(mutableListOf()).also {
            it.addItemProvider(TableAreaProvider())
            it.addItemProvider(TableSeatProvider())
        }
    }

    private val confirmInformationDialogFragment by lazy {
        ConfirmInformationDialogFragment()
    }

    /**
     * Falls back to -1 when the extra is missing.
     */
    private val orderId by longExtra("order_id", -1)

    /**
     * The order's current seat, used both to query the seat list and to ignore taps on that same
     * seat.
     */
    private val seatId by longExtra("KEY_SEAT_ID", -1)

    companion object {
        // The grid has three columns, so a span of 3 fills a row and a span of 1 takes a third of
        // it.
        const val TABLE_MAX_COUNT = 3
        const val TABLE_MIN_COUNT = 1
    }

    override suspend fun OrderActivityChangeSeatNoBinding.initializeView() {
        // area headers (type 0) span the full row, seats take one column
        tableSeatList.initGrid(this@ChangeSeatNoActivity, tableSeatAdapter, TABLE_MAX_COUNT) {
            // For example, the list [area, seat, seat, seat, seat] is laid out as the area alone,
            // then three seats, then one seat on a new row.
            if (tableSeatAdapter.data[it].type == 0) {
                TABLE_MAX_COUNT
            } else {
                TABLE_MIN_COUNT
            }
        }
    }

    override suspend fun OrderActivityChangeSeatNoBinding.initializeEvent() {
        tableSeatAdapter.setOnItemClickListener { _, view, position ->
            val currentTimeMillis = System.currentTimeMillis()
            // Taps on the same view within 500 ms are dropped, and the time is stored per view.
            if (currentTimeMillis - view.getLastClickTime() > 500) {
                view.setLastClickTime(currentTimeMillis)
                // An out-of-range position or a row with no info does nothing.
                tableSeatAdapter.getItemOrNull(position)?.info?.let { seat ->
                    changeSeatNo(seat)
                }
            }
        }
        refreshLayout.setOnRefreshListener {
            viewModel().queryOrderByAllSeat(seatId) {
                // Stops the spinner before the new list is shown.
                refreshLayout.isRefreshing = false
                tableSeatAdapter.setList(it)
            }
        }
        // Both events carry an OrderResult as a JSON string.
        observer<String>("cancel_advance_order") {
            cancelOrder(it)
        }
        observer<String>("pay_advance_order") {
            orderFinish(it)
        }
    }

    override suspend fun ChangeSeatNoViewModel.initializeData() {
        Log.i(TAG, "initializeData: ")
        viewModel().queryOrderByAllSeat(seatId) {
            tableSeatAdapter.setList(it)
        }
    }

    override fun changeSeatNo(seat: TableSeat) {
        // Tapping the seat the order already has opens no dialog.
        if (seatId == seat.id) return
        confirmInformationDialogFragment.onShow(supportFragmentManager,
            string(R.string.tishi),
            getString(R.string.querenhuandao_s_ma, seat.seatName),
            rightAction = {
                dismiss()
                viewModel().changeSeatNo(orderId, seat.id) { _, _ ->
                    for (activity in ActivityUtils.getActivityList()) {
                        // Finishes every open instance of both screens, so none of them stays on
                        // the back stack after the move.
                        if (activity is ChangeSeatNoActivity || activity is OrderStatusActivity) {
                            activity.finish()
                        }
                    }
                    route("/common/MainActivity").navigation()
                }
            })
    }


    override fun enabled() = true

    private fun cancelOrder(pushInfo: String) {
        // A blank payload is skipped before Gson parses it.
        if (pushInfo.isBlank()) return
        val order = Gson().fromJson<OrderResult>(
            pushInfo, object : TypeToken<OrderResult>() {}.type
        )
        // Events for other orders are ignored.
        if (order.takeOutOrderId != orderId) return
        // Status 2 shows the cancelled message, and any other status shows the refunded one.
        val message = if (order.takeOutOrderStatus == 2) {
            string(R.string.order_current_order_has_been_cancelled)
        } else {
            string(R.string.order_current_order_refunded)
        }
        showToast(message)
        route("/common/MainActivity").navigation()
    }


    private fun orderFinish(pushInfo: String) {
        if (pushInfo.isBlank()) return
        val order = Gson().fromJson<OrderResult>(
            pushInfo, object : TypeToken<OrderResult>() {}.type
        )
        if (order.takeOutOrderId != orderId) return
        // Only the merchant_payment scope counts as finished, and a payment with any other scope
        // is ignored.
        if (order.scope != "merchant_payment") {
            return
        }
        showToast(string(R.string.order_current_order_is_finished))
        route("/common/MainActivity").navigation()
    }

}

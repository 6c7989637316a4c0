/*
 * Shows the seat label of the order from the shared OrderStatusViewModel. It optionally opens a
 * seat-selection dialog whose choice triggers querySeatAllOrders. Emissions are ignored while this
 * view or its parent is not visible. Order types 1 and 3 get the take-meal number with no dialog.
 * Other types get the serial number in lite mode or the seat number otherwise. The dialog is
 * attached only when seatIds is non-empty.
 */
package com.belnevan.ihk.order.ui.orderStatus.fragments

import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentSeatBinding
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusViewModel
import com.belnevan.ihk.order.ui.orderStatus.status.PaymentStatusFragment
import com.belnevan.ihk.order.ui.orderStatus.widget.SeatNumDialogFragment
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.tool.observeNotNull
import com.belnevan.mercer.core.ui.CommonFragment

class SeatFragment : CommonFragment<OrderFragmentSeatBinding, OrderStatusViewModel>(share = true) {

    /**
     * Created once and reused. Its callback forwards the two chosen ids to the view model.
     */
    internal val seatNumDialogFragment by lazy {
        SeatNumDialogFragment(onClick = { _, firstId, secondId -> viewModel().querySeatAllOrders(firstId, secondId) })
    }

    override suspend fun OrderFragmentSeatBinding.initializeView() {
        Log.i(TAG, "initializeView: ")
    }

    override suspend fun OrderFragmentSeatBinding.initializeEvent() {
        // A hidden emission changes nothing, so the label keeps the last value rendered while
        // visible.
        observeNotNull(viewModel().queryOrderDetailLiveData()) { orderInfo ->
            if (root.visibility == View.VISIBLE &&
                (root.parent as ViewGroup).visibility == View.VISIBLE
            ) {
                ivUpArrow.isVisible = !orderInfo.seatIds.isNullOrEmpty()
                // Clears the listener from the previous emission so an old order's seatIds cannot
                // be reused.
                root.setOnClickListener(null)
                // Order types 1 and 3 show the take-meal number instead of a seat
                if (orderInfo.orderType == 1 || orderInfo.orderType == 3) {
                    tvSeatNum.text =
                        string(R.string.qucanhao_s, orderInfo.takeMealNo)
                } else {
                    val text = if (store.isLiteMode()) {
                        string(R.string.liushuihao_s, orderInfo.serialNo)
                    } else {
                        string(R.string.taihao_s, orderInfo.seatNo)
                    }
                    tvSeatNum.text = text

                    // The pending status depends on futurePay. With futurePay on, status 1 counts,
                    // so status 0 hides the dot; with it off, only status 0 counts.
                    val isOrderSimple = if (store.futurePay()) orderInfo.orderStatus == 1
                    else orderInfo.orderStatus == 0

                    // The dot is never shown inside PaymentStatusFragment.
                    ivCirclePoint.isVisible = isOrderSimple && parentFragment !is PaymentStatusFragment

                    // Returning here is what makes the seatIds!! below non-null. It matches
                    // ivUpArrow being hidden.
                    if (orderInfo.seatIds.isNullOrEmpty()) return@observeNotNull
                    root.setOnClickListener {
                        seatNumDialogFragment.onShow(parentFragmentManager, it, orderInfo.seatIds!!, orderInfo.id)
                    }
                }
            }
        }
    }

    override suspend fun OrderStatusViewModel.initializeData() {
        Log.i(TAG, "initializeData: ")
    }
}

/*
 * Shows a dropdown list of seats placed just below an anchor view, highlighting the row that
 * belongs to a given order and reporting which row was tapped. A caller opens it through onShow,
 * which records the anchor's bottom edge, the seat list and the order id before calling show.
 * onViewCreated then builds the adapter from that list and id, and onStart sizes the window to the
 * full screen and pushes the list down by the recorded offset.
 */
package com.belnevan.ihk.order.ui.orderStatus.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.belvazo.merchant.common.model.order.SEAT_LIST_ITEM_CALLBACK
import com.belvazo.merchant.common.model.order.SeatListItem
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderDialogFragmentSeatNumBinding
import com.belnevan.ihk.order.databinding.OrderItemSeatNumBinding
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.weidget.rv.CommonAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder

class SeatNumDialogFragment(private val onClick: (Int, Long, Long) -> Unit = { _, _, _ -> }) : DialogFragment() {

    private lateinit var binding: OrderDialogFragmentSeatNumBinding
    // Receives the anchor's x and y from getLocationInWindow; index 1 is then replaced with the
    // top margin the list gets in onStart.
    private val intArray = IntArray(2)
    private val list = mutableListOf<SeatListItem>()

    // Stays -1 until onShow sets it, and is handed to the adapter to pick the highlighted row.
    private var orderId = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created after rotation or process death, it has lost its data and callbacks: close.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = OrderDialogFragmentSeatNumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvContent.layoutManager = LinearLayoutManager(requireContext())
        // The adapter reads orderId and list only here, so changes after the view exists do not
        // reach it.
        binding.rvContent.adapter = OrderListFilterAdapter(orderId) { i, item ->
            dismiss()
            onClick(i, item.seatId, item.orderId)
        }.apply { submitList(list) }

        // The root fills the full-height window, so a tap anywhere outside the list rows closes
        // the dialog.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.order_translucent_dialog
    }

    fun onShow(
        manager: FragmentManager, anchor: View, seats: List<SeatListItem>, id: Long
    ) {
        // Place the list right below the anchor view
        anchor.getLocationInWindow(intArray)
        // For example, an anchor with top 300, height 48 and a status bar of 72 gives 276, which
        // is the anchor's bottom edge minus the status bar height.
        intArray[1] = intArray[1] + anchor.height - BarUtils.getStatusBarHeight()

        list.clear()
        list.addAll(seats)
        // These are set before show so that onViewCreated and onStart read the new values.
        orderId = id
        show(manager, "order_seat_dialog")
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        dialog?.run {
            val window = window ?: return@run

            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window spans the full width and height from the top, and the list's top margin
            // alone sets where it appears.
            val attributes = window.attributes.apply {
                width = resources.displayMetrics.widthPixels
                height = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.TOP
            }
            val params =
                binding.rvContent.layoutParams as ViewGroup.MarginLayoutParams
            params.topMargin = intArray[1]
            binding.rvContent.layoutParams = params
            window.attributes = attributes
        }
    }

    // Highlights rows whose orderId equals select and passes each tapped row with its position to
    // onClick.
    class OrderListFilterAdapter(
        private val select: Long, private val onClick: (Int, SeatListItem) -> Unit
    ) : CommonAdapter<SeatListItem, OrderItemSeatNumBinding>(SEAT_LIST_ITEM_CALLBACK) {

        override fun OrderItemSeatNumBinding.onBindViewHolder(
            holder: ViewHolder,
            position: Int,
            element: SeatListItem?
        ) {
            val item = element ?: return
            if (select == item.orderId) {
                tv.setTextColor(ColorUtils.getColor(R.color.ffee1c22))
            } else {
                tv.setTextColor(ColorUtils.getColor(R.color.ff333333))
            }

            tv.text = item.seatNo
            // The dot means status 1 when futurePay is on and status 0 when it is off.
            val isShowPoint = if (store.futurePay()) {
                item.orderStatus == 1
            } else {
                item.orderStatus == 0
            }
            ivCirclePoint.isVisible = isShowPoint
            root.setOnClickListener {
                // The position is the one captured at bind time.
                onClick(position, item)
            }
        }
    }
}

/*
 * Binds paged takeaway self-order rows into one item layout, choosing between a waiting-pay mode
 * and a waiting-to-make-meals mode. The row mode comes either from a fixed forceType given at
 * construction or from each item's orderStatus, and onBindViewHolder reads that same value to pick
 * button labels, print visibility and click routing. Taps on the action button go to the
 * constructor callback, print taps go to the listener set through setOnPrintActionListener, and
 * tapping the row itself opens the order status screen. After a print succeeds, the caller marks
 * the row printed with updatePrintedStatus.
 */
package com.belnevan.ihk.order.ui.takeaway.self

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import com.belnevan.ihk.ihkbusiness.bean.TakewayListBeanResult
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderItemTakeWayBinding
import com.belnevan.ihk.order.weidget.timer.TimerScheduler
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.weidget.rv.CommonPagingDataAdapter
import com.belnevan.mercer.core.weidget.rv.ViewHolder
import java.text.SimpleDateFormat
import java.util.Date

class TakeAwaySelfOrderAdapter(
    private val forceType: Int? = null,
    private val onActionButtonClick: ((TakewayListBeanResult, Int) -> Unit)? = null,
) :
    CommonPagingDataAdapter<TakewayListBeanResult, OrderItemTakeWayBinding>(object :
        DiffUtil.ItemCallback<TakewayListBeanResult>() {

        /**
         * Both checks return false, so DiffUtil treats every old and new item as different and
         * each new page redraws every row.
         */
        override fun areItemsTheSame(
            oldItem: TakewayListBeanResult,
            newItem: TakewayListBeanResult
        ): Boolean {
            return false
        }

        override fun areContentsTheSame(
            oldItem: TakewayListBeanResult,
            newItem: TakewayListBeanResult
        ): Boolean {
            return false
        }
    }) {

    companion object {
        const val TYPE_WAITING_PAY = 0
        const val TYPE_WAITING_MAKE_MEALS = 1
    }

    // Receives the adapter position and element captured when the row was bound.
    private var onPrintActionListener: ((Int, TakewayListBeanResult) -> Unit)? = null

    private val formatOrderTime: String by lazy { "HH:mm" }

    private val formatTakeFoodTime: String by lazy { "MM/dd HH:mm" }

    fun setOnPrintActionListener(onPrintActionListener: ((Int, TakewayListBeanResult) -> Unit)?) {
        this.onPrintActionListener = onPrintActionListener
    }

    // Sets the flag on the item object in place and redraws only that row; a position with no
    // loaded item (getItem returns null) changes nothing.
    fun updatePrintedStatus(position: Int) {
        getItem(position)?.apply {
            isPrint = 1
            notifyItemChanged(position)
        }
    }

    // A non-null forceType wins for every row; otherwise orderStatus 1 maps to waiting-pay, 3 to
    // waiting-make-meals, and any other or missing status gives -1.
    override fun getItemViewType(position: Int): Int {
        return if (forceType != null) {
            forceType
        } else {
            when (getItem(position)?.orderStatus) {
                1 -> TYPE_WAITING_PAY
                3 -> TYPE_WAITING_MAKE_MEALS
                else -> -1
            }
        }
    }

    override fun OrderItemTakeWayBinding.onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        element: TakewayListBeanResult?
    ) {
        val binding = this
        val itemType = getItemViewType(position)
        // Rows of type -1 or placeholder rows with no element are left unbound.
        if (itemType == -1 || element == null) {
            return
        }

        (itemType == TYPE_WAITING_MAKE_MEALS).let {
            binding.tvActionPrint.isVisible = it
            binding.tvActionPrint.setOnClickListener {
                onPrintActionListener?.invoke(position, element)
            }
        }

        // orderType 3 hides both print views whatever the row type, overriding the visibility set
        // just above.
        if (element.orderType == 3) {
            binding.tvActionPrint.isVisible = false
            binding.tvActionPrintTag.isVisible = false
        } else {
            binding.tvActionPrintTag.isVisible = true
        }

        binding.includeTop.run {
            // Order time is read as epoch milliseconds and shown as hours:minutes, while
            // tvDuration shows the elapsed time that TimerScheduler computes from the same
            // timestamp.
            tvOrderTime.text = element.orderTime.toTime(formatOrderTime)
            tvDuration.text = string(
                R.string.elapsed_time,
                TimerScheduler.calculateTimeDiff(element.orderTime)
            )

            when {
                // A null or empty customer name shows the merchant label instead.
                element.customerName.isNullOrEmpty() -> tvCustomer.text = string(R.string.merchant)
                else -> tvCustomer.text = element.customerName
            }


            // accountType 0 shows the customer label; any other value shows the alternative label.
            tvOrderFrom.text = if (element.accountType == 0) {
                string(R.string.customer)
            } else {
                string(R.string.shangjiaxiadan)
            }
            tvOrderNum.text = element.takeMealNo
            tvGoodsNum.text = element.goodsCount.toString()

        }
        binding.run {
            // A takeFoodTime of 0 means no pickup time and shows "--"; a null value passes the
            // check and becomes an empty string in toTime.
            if (element.takeFoodTime == 0L) {
                tvTakeMealTime.text = "--"
            } else {
                tvTakeMealTime.text = element.takeFoodTime.toTime(formatTakeFoodTime)
            }
            tvSerialNum.text = "#" + element.serialNo
            tvActionButton.text = when (itemType) {
                // For waiting-pay, the label is followed by the yuan sign and realAmount, e.g.
                // label + "￥" + 25.5.
                TYPE_WAITING_PAY -> string(R.string.maidan) + "￥" + element.realAmount
                TYPE_WAITING_MAKE_MEALS -> string(R.string.chucan)
                else -> string(R.string.querensongda)
            }
        }

        // Only the two known types navigate; any other forced type makes the row tap do nothing.
        // key_order_operate is -1 for waiting-pay and 3 for make-meals.
        holder.itemView.setOnClickListener {
            when (itemType) {
                TYPE_WAITING_PAY -> route("/order/OrderStatusActivity")
                    .withInt("order_way", 1)
                    .withInt("key_order_operate", -1)
                    .withLong("order_id", element.id.toLong())
                    .navigation()

                TYPE_WAITING_MAKE_MEALS -> route("/order/OrderStatusActivity")
                    .withInt("order_way", 1)
                    .withInt("key_order_operate", 3)
                    .withLong("order_id", element.id.toLong())
                    .navigation()

            }
        }

        binding.tvActionButton.setOnClickListener {
            onActionButtonClick?.invoke(element, itemType)
        }
    }

    // Formats with a new SimpleDateFormat in the device's default locale and time zone, e.g.
    // "MM/dd HH:mm" gives something like "03/14 18:30".
    private fun Long?.toTime(format: String): String {
        return if (this == null) {
            ""
        } else {
            SimpleDateFormat(format).format(Date(this))
        }
    }

}

/*
 * A pop-up of actions for one table seat. onShow stores the seat and a work-status flag, then
 * shows the dialog. onStart makes the window a fixed-width, centred card with a transparent
 * background. initializeEvent fills in the table title and decides which of the add, edit, reserve
 * and change-table rows are visible, using the seat's counters and the flag. Each row closes the
 * dialog and then opens an order screen through ARouter, passing the seat id.
 */
package com.belnevan.ihk.order.weidget.operateTableDialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderFragmentOperateTableBinding
import com.belnevan.ihk.order.model.TableSeat
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.ui.ViewBindingDialogFragment

class OperateTableFragmentDialog : ViewBindingDialogFragment<OrderFragmentOperateTableBinding>() {
    /**
     * Set only by onShow. The add-order, reserve and change-table rows are shown only while it is
     * true.
     */
    private var workStatus: Boolean = false
    /**
     * Declared lateinit, so reading it before onShow has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var primitiveData: TableSeat

    /**
     * Both fields are assigned before show, so the view code and the click handlers read the
     * values for this seat.
     */
    fun onShow(fragmentManager: FragmentManager, status: Boolean, seat: TableSeat) {
        this.primitiveData = seat
        this.workStatus = status
        show(fragmentManager, "OperateTableFragment")
    }

    private fun checkGroupDesk():Boolean{
        return if (!store.groupDesk() && primitiveData.seatCountUsed != 0){
            false
        }else{
            true
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.attributes.apply {
                // The dimension resource is returned in pixels, and toInt drops the fraction.
                width = resources.getDimension(R.dimen.dp_264).toInt()
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                // Assigning the edited attributes back to the window is the step that applies the
                // new width, height and gravity.
                window.attributes = this
            }
        }
    }

    override suspend fun OrderFragmentOperateTableBinding.initializeView() {
    }

    override suspend fun OrderFragmentOperateTableBinding.initializeEvent() {
        tvTableName.text = "${primitiveData.seatName}(${primitiveData.areaName})"
        // The seat must have a free place, work status must be on and there must be no
        // subscription. An occupied seat also needs store.groupDesk(). For example, with seatCount
        // 4 and seatCountUsed 2 the row shows only if groupDesk is true. With seatCountUsed 4, the
        // seat is full and the row is hidden.
        llAddOrder.visibility =
            if (primitiveData.seatCountUsed in 0 until primitiveData.seatCount && workStatus
                && primitiveData.subscribe == 0 && (store.groupDesk() || primitiveData.seatCountUsed == 0)
            ) VISIBLE else GONE
        //桌位正在使用中
        llEditOrder.visibility = if (primitiveData.seatCountUsed > 0) VISIBLE else GONE
        llReserve.visibility = if (workStatus) VISIBLE else GONE
        llChangeTables.visibility =
            if (primitiveData.changeOrderCount > 0 && workStatus) VISIBLE else GONE
        // The tag is shown whenever the seat has at least one order, whatever the work status.
        vTag.visibility = if (primitiveData.orderCount > 0) VISIBLE else GONE
        llAddOrder.setOnClickListener {
            dismiss()
            // The two branches are the same except for KEY_ORDER_PAY_TYPE, which is 0 here and 1
            // when futurePay is on.
            if (!store.futurePay()) {
                ARouter.getInstance().build("/order/ShoppingCartActivity")
                    .withInt("KEY_USE_WAY", 0).withLong("table_id", primitiveData.id)
                    .withString("KEY_SEAT_NAME", primitiveData.seatName)
                    .withInt("order_type", 0)
                    .withInt("KEY_ORDER_PAY_TYPE", 0)
                    .navigation()
            } else {
                ARouter.getInstance().build("/order/ShoppingCartActivity")
                    .withInt("KEY_USE_WAY", 0).withLong("table_id", primitiveData.id)
                    .withString("KEY_SEAT_NAME", primitiveData.seatName)
                    .withInt("order_type", 0)
                    .withInt("KEY_ORDER_PAY_TYPE", 1)
                    .navigation()
            }
        }

        llEditOrder.setOnClickListener {
            dismiss()
            ARouter.getInstance().build("/order/OrderStatusActivity")
                .withInt("order_way", 0).withLong("KEY_SEAT_ID", primitiveData.id)
                .navigation()
        }

        llReserve.setOnClickListener {
            dismiss()
            ARouter.getInstance().build("/order/SubscribeOfSeatActivity")
                .withString("KEY_SEAT_NAME", primitiveData.seatName)
                .withLong("key_seat_id", primitiveData.id)
                .apply {
                    // checkSingle is added only for seats that already have orders. Otherwise the
                    // extra is left out entirely.
                    if (primitiveData.orderCount > 0) {
                        withBoolean("checkSingle", true)
                    }
                }.navigation()
        }

        llChangeTables.setOnClickListener {
            dismiss()
            // Goes to the same route as the edit row, with one extra, key_order_operate set to 9.
            ARouter.getInstance().build("/order/OrderStatusActivity")
                .withInt("order_way", 0).withLong("KEY_SEAT_ID", primitiveData.id)
                .withInt("key_order_operate", 9)
                .navigation()
        }
    }

    override fun initializeData() {
    }
}

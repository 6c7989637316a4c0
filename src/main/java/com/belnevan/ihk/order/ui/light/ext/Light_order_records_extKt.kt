/*
 * Extension functions on LightOrderRecords that route to the order status screen through ARouter
 * and confirm finishing an order with a dialog. The JvmName fixes the class name that Java callers
 * see.
 */
@file:JvmName("Light_order_records_extKt")

package com.belnevan.ihk.order.ui.light.ext

import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.model.light.LightOrderRecords
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.order.R

/**
 * Passes order_way 0, the record id and its seatId. Unlike launcherOrderDetailStatus, it adds no
 * key_order_operate extra.
 */
fun LightOrderRecords.launcherOrderDetail(orderOperate: Int) {
    ARouter.getInstance()
        .build("/order/OrderStatusActivity")
        .withInt("order_way", 0)
        .withLong("order_id", id)
        .withLong("KEY_SEAT_ID", seatId)
        .navigation()
}

fun LightOrderRecords.launcherOrderDetailStatus(orderOperate: Int) {
    ARouter.getInstance()
        .build("/order/OrderStatusActivity")
        .withInt("order_way", 0)
        .withLong("order_id", id)
        .withLong("KEY_SEAT_ID", seatId)
        .withInt("key_order_operate", orderOperate)
        .navigation()
}

/**
 * The block runs only from the right action, after the dialog is dismissed. The left action only
 * dismisses the dialog.
 */
fun LightOrderRecords.orderFinish(fragmentManager: FragmentManager, block: () -> Unit) {
    val dialog = ConfirmInformationDialogFragment()
    dialog.onShow(
        manager = fragmentManager,
        title = string(R.string.tishi),
        content = string(R.string.querenwanjiedingdanhou),
        leftAction = {
            dismiss()
        },
        rightAction = {
            dismiss()
            block.invoke()
        }
    )
}

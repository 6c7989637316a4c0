/*
 * Renders the status header of the particulars screen. renderOrderStatus runs commonInit for the
 * take-meal number, status text and delivery-time line, then branches on orderType to fill
 * timeLeftTv or the self-delivery tag. A null or unlisted orderType goes to other(). The only
 * state is countDownTimer, which orderCountTime replaces and destroy() cancels. Calling destroy()
 * when the screen ends stops further ticks from writing to timeLeftTv.
 */
package com.belnevan.ihk.order.ui.orderParticulars.support.impl

import android.os.CountDownTimer
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.belvazo.merchant.common.ext.color
import com.belvazo.merchant.common.ext.countDown
import com.belvazo.merchant.common.ext.countTimeFormat
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.ext.model.takeOutStatusText
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivityParticularsCopyBinding
import com.belnevan.ihk.order.ui.orderParticulars.support.OrderStatusSupport
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.HH_MM_1
import com.belnevan.mercer.core.tool.setBackgroundAndTextColor
import com.belnevan.mercer.core.tool.timestamp
import java.util.Date

internal class OrderStatusSupportImpl : OrderStatusSupport {

    /**
     * Holds the timer most recently started by orderCountTime; null until a countdown branch runs.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun renderOrderStatus(
        orderDetail: OrderDetail,
        orderType: Int?,
        binding: OrderActivityParticularsCopyBinding
    ) {
        commonInit(orderDetail, binding)
        when (orderType) {
            0 -> newOrderType(orderDetail, binding)

            1 -> waitDeliveryType(orderDetail, binding)

            2 -> inDeliveryType(orderDetail, binding)

            else -> other(orderDetail, binding)
        }
    }

    private fun commonInit(
        orderDetail: OrderDetail,
        binding: OrderActivityParticularsCopyBinding
    ) {
        with(binding) {
            orderStatusLayout.takeMealsTv.text = string(R.string.qucanhao_s, orderDetail.takeMealNo)

            orderStatusLayout.orderStatusTv.text = takeOutStatusText(
                orderDetail.deliveryType(), orderDetail.orderStatus, orderDetail.takeOutStatus
            )

            val mealDeliveryTime = orderDetail.mealDeliveryTime
            // A deliveryTimeType of 0 shows the immediate-delivery text. Any other value shows the
            // booked time as HH:mm between two labels. A null mealDeliveryTime is formatted as
            // Date(0).
            orderStatusLayout.deliveryTypeTv.text =
                if (orderDetail.deliveryTimeType == 0) {
                    string(R.string.lijisongda)
                } else {
                    "${string(R.string.yuyue)}${HH_MM_1.format(Date(mealDeliveryTime?.toLong() ?: 0L))}${string(R.string.order_delivery)}"
                }
        }
    }

    private fun newOrderType(
        orderDetail: OrderDetail,
        binding: OrderActivityParticularsCopyBinding
    ) {
        with(binding) {
            // Status 1 counts down to businessReceiveOrderTime() and status 2 to the rider pickup
            // time. Any other takeOutStatus leaves timeLeftTv untouched here.
            when (orderDetail.takeOutStatus) {
                1 -> {
                    orderCountTime(
                        orderStatusLayout.timeLeftTv,
                        orderDetail.businessReceiveOrderTime()
                    )
                }

                2 -> {
                    // Only type 2 can show a fixed expected time. Every other deliveryTimeType
                    // goes straight to the rider countdown below.
                    if (orderDetail.deliveryTimeType == 2) {
                        val currentTime = timestamp()
                        val sendDeliveryOrderTime = orderDetail.sendDeliveryOrderTime
                        // For example, a sendDeliveryOrderTime of 10:30 seen before then shows the
                        // expected-time message with 10:30 in red. Once the current timestamp
                        // reaches it, the rider countdown is started instead.
                        if (currentTime < sendDeliveryOrderTime) {
                            SpanUtils.with(orderStatusLayout.timeLeftTv)
                                .append(string(R.string.order_expected))
                                .append(HH_MM_1.format(Date(sendDeliveryOrderTime)))
                                .setForegroundColor(color(R.color.ee1c22))
                                .append(string(R.string.order_call_rider_pick_up_order))
                                .create()
                        } else {
                            orderCountTime(
                                orderStatusLayout.timeLeftTv,
                                orderDetail.riderReceiveOrderTime()
                            )
                        }
                    } else {
                        orderCountTime(
                            orderStatusLayout.timeLeftTv,
                            orderDetail.riderReceiveOrderTime()
                        )
                    }
                }
            }
        }
    }

    private fun waitDeliveryType(
        orderDetail: OrderDetail,
        binding: OrderActivityParticularsCopyBinding
    ) {
        with(binding) {
            // When this check fails, nothing here changes, so timeLeftTv and the tag keep their
            // layout defaults.
            if (orderDetail.isChangeSelfOrder()) {
                orderStatusLayout.timeLeftTv.gone()
                orderStatusLayout.changeSelfDeliveryTv.visible()
            }
        }
    }

    private fun inDeliveryType(
        orderDetail: OrderDetail,
        binding: OrderActivityParticularsCopyBinding
    ) {
        with(binding) {
            // In delivery, no countdown is shown; only the self-delivery tag may appear.
            orderStatusLayout.timeLeftTv.gone()
            orderStatusLayout.changeSelfDeliveryTv.showOrHide(orderDetail.isChangeSelfOrder())
        }
    }

    private fun other(
        orderDetail: OrderDetail,
        binding: OrderActivityParticularsCopyBinding
    ) {
        with(binding) {
            // Other states show the status text in grey instead of its earlier colour.
            orderStatusLayout.orderStatusTv
                .setTextColor(color(R.color.ff333333))
            // For deliveryType 0, only takeOutStatus -5 and -4 set a notice. Any other status
            // leaves timeLeftTv as it was.
            if (orderDetail.deliveryType() == 0) {
                when (orderDetail.takeOutStatus) {
                    -5 -> {
                        orderStatusLayout.timeLeftTv.text =
                            string(R.string.order_rider_not_accept)
                    }

                    -4 -> {
                        orderStatusLayout.timeLeftTv.text =
                            string(R.string.order_rider_cancels_order)
                    }
                }
            } else {
                // For other delivery types, the tag is restyled with a grey background and grey
                // text, and it is shown only for change-self orders.
                orderStatusLayout.changeSelfDeliveryTv.showOrHide(orderDetail.isChangeSelfOrder())
                orderStatusLayout.changeSelfDeliveryTv
                    .setBackgroundAndTextColor(
                        R.drawable.shape_rectangle_fff1f1f1_c11,
                        R.color.ff333333
                    )
            }
        }
    }

    /**
     * Cancels the running timer but leaves the field set. A later orderCountTime cancels that same
     * timer again before replacing it.
     */
    override fun destroy() {
        countDownTimer?.cancel()
    }

    /**
     * millisInFuture is the countdown length passed to countDown. Each call cancels and replaces
     * countDownTimer, so at most one timer runs and destroy() reaches it.
     */
    private fun orderCountTime(textView: TextView, millisInFuture: Long) {
        countDownTimer?.cancel()
        // countDown receives the length and a tick block. On each tick the block rebuilds
        // timeLeftTv as the placeholder text followed by the formatted remaining value in red.
        countDownTimer = countDown(millisInFuture, block = {
            SpanUtils.with(textView).append(string(R.string.order_remaining_order_time_placeholder))
                .append(it.countTimeFormat()).setForegroundColor(color(R.color.ee1c22)).create()
        })
    }

    companion object {
        // 2400000毫秒 = 40分钟
        const val FOURTH = 2400 * 1000
    }

}

/*
 * Renders one takeout order row into an OrderItemTakeOutBinding and wires its buttons to
 * caller-supplied callbacks. takeOutProcessedRenderUi sets the status, distance and delivery-time
 * text, then picks the button labels, styles and visibility from item.takeoutStatus. The private
 * helpers supply those labels and the rider tip text. Click handlers capture the same item passed
 * in, so each render rebinds them to the current order.
 */
package com.belnevan.ihk.order.ui.takeaway.support.impl

import android.widget.TextView

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.belvazo.merchant.common.ext.color
import com.belvazo.merchant.common.ext.model.takeOutStatusText
import com.belvazo.merchant.common.ext.model.distanceFormatText
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.ext.string
import com.belnevan.ihk.ihkbusiness.bean.TakeOutOrderResult
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderItemTakeOutBinding
import com.belnevan.ihk.order.ui.takeaway.support.ProcessedSupport
import com.belnevan.ihk.router.MediaPlayerHelper
import com.belnevan.mercer.authenticator.store
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.string
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.HH_MM_1
import com.belnevan.mercer.core.tool.setBackgroundAndTextColor
import com.belnevan.mercer.core.tool.timestamp

import java.math.BigDecimal
import java.util.Date

class ProcessedSupportImpl : ProcessedSupport {

    override fun takeOutProcessedRenderUi(
        binding: OrderItemTakeOutBinding,
        item: TakeOutOrderResult,
        cancelClick: (TakeOutOrderResult) -> Unit,
        dingOutClick: (TakeOutOrderResult) -> Unit,
        confirmClick: (TakeOutOrderResult) -> Unit
    ) {
        binding.orderStatusTv.text =
            takeOutStatusText(item.deliveryType, item.orderStatus, item.takeoutStatus)
        // A null distance is shown as a zero distance rather than left blank.
        binding.tvDistance.text = distanceFormatText(item.distance ?: BigDecimal.ZERO)
        // When mealDeliveryTime is null or empty, deliveryTypeTv is not touched, so it keeps
        // whatever text it already had.
        if (item.mealDeliveryTime.isNullOrEmpty().not()) {
            item.deliveryTimeFormat(binding.deliveryTypeTv)
        }
        val nowTime = timestamp()
        val sendDeliveryOrderTime = item.sendDeliveryOrderTime
        // The tip shows only when isShowDeliveryTypeTips() is true and the current time is before
        // sendDeliveryOrderTime; for example, now = 1000 and send time = 1500 makes it visible.
        // This branch needs sendDeliveryOrderTime to be non-null.
        if (item.isShowDeliveryTypeTips().not()) {
            binding.callRiderTipsTv.gone()
        } else if (nowTime >= sendDeliveryOrderTime!!) {
            binding.callRiderTipsTv.gone()
        } else {
            binding.callRiderTipsTv.visible()
            deliveryTimeTipsText(binding.callRiderTipsTv, item)
        }
        binding.tvCancel.text = cancelText(item)
        binding.tvConfirm.text = confirmText(item)

        // Status 2 gets the grey confirm style with no cancel button. Every other status gets the
        // accept style.
        if (item.takeoutStatus == 2) {
            binding.tvConfirm.setBackgroundAndTextColor(
                R.drawable.shape_rectangle_fff9f9f9_c16,
                R.color.ff333333
            )
            binding.tvCancel.gone()
        } else {
            binding.tvConfirm.setBackgroundAndTextColor(
                R.drawable.select_button_confirm_accept,
                R.color.white
            )
            // Statuses -4, -5 and -6 hide cancel unless store.businessDelivery() is true, which
            // keeps the cancel button shown.
            if (item.takeoutStatus in listOf(-5, -4, -6) && !store.businessDelivery()) {
                binding.tvCancel.gone()
            } else {
                binding.tvCancel.visible()
            }
        }

        binding.tvCancel.run {
            this.singleClick {
                cancelClick(item)
            }
        }

        binding.tvConfirm.run {
            this.singleClick {
                // The confirm button stays clickable for status 2, but clicks are ignored there,
                // so the alarm keeps playing.
                if (item.takeoutStatus != 2) {
                    MediaPlayerHelper.stopAlarm()
                    confirmClick(item)
                }
            }
        }

        binding.dingOutTv.run {
            this.singleClick {
                MediaPlayerHelper.stopAlarm()
                dingOutClick(item)
            }
        }

        binding.copyIv.run {
            this.singleClick {
                // Copies the text currently displayed in tvLocation, not a field read from item.
                ClipboardUtils.copyText(binding.tvLocation.string())
                showToast(R.string.fuzhichenggong)
            }
        }
    }

    /**
     * The same three negative statuses also change the cancel label in cancelText, so both labels
     * switch together.
     */
    private fun confirmText(item: TakeOutOrderResult): String {
        return when (item.takeoutStatus) {
            2 -> string(R.string.order_received)
            -4, -5, -6 -> string(R.string.tuikuan)
            else -> string(R.string.querenjiedan)
        }
    }

    private fun cancelText(item: TakeOutOrderResult): String {
        return when (item.takeoutStatus) {
            -4, -5, -6 -> string(R.string.order_change_to_merchant_delivery)
            else -> string(R.string.quxiaodingdan)
        }
    }

    private fun deliveryTimeTipsText(
        textView: TextView,
        orderResult: TakeOutOrderResult
    ) {
        // A null send time leaves the text view unchanged. runCatching swallows any formatting
        // failure, so nothing is thrown into the render. Only the formatted time is coloured,
        // because setForegroundColor applies to the span appended just before it.
        orderResult.sendDeliveryOrderTime?.let { it ->
            runCatching {
                SpanUtils.with(textView)
                    .append(string(R.string.order_expected)).append(HH_MM_1.format(Date(it)))
                    .setForegroundColor(color(R.color.ee1c22))
                    .append(
                        string(R.string.order_call_rider_pick_up_order)
                    ).create()
            }
        }
    }
}

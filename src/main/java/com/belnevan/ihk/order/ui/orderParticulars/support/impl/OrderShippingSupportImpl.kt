/*
 * Fills the shipping panel of the order details screen (binding.iclShipping) from an OrderDetail.
 * renderOrderShipping first attaches the click handlers through commonInit and then chooses one
 * renderer by orderType; the other, refund and delivery-type renderers make further choices from
 * order and takeOut status. Every renderer changes the visibility of the same panel views and uses
 * the shared helpers riderMsg and orderTimeTips. A view that a branch does not touch keeps
 * whatever visibility or text it had before. The last step hides the whole panel when the delivery
 * info is empty.
 */
package com.belnevan.ihk.order.ui.orderParticulars.support.impl

import android.content.Intent
import android.net.Uri
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.SpanUtils
import com.belvazo.merchant.common.ext.checkAppInstalled
import com.belvazo.merchant.common.ext.color
import com.belvazo.merchant.common.ext.model.distanceFormatText
import com.belvazo.merchant.common.ext.rmb
import com.belvazo.merchant.common.ext.showToast
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivityParticularsCopyBinding
import com.belnevan.ihk.order.databinding.OrderDetailsShippingInfoBinding
import com.belnevan.ihk.order.ui.orderParticulars.support.OrderShippingSupport
import com.belnevan.mercer.core.extension.callPhoneNo
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.showOrHide
import com.belnevan.mercer.core.extension.singleClick
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.YYYY_MM_DD_HH_MM
import com.belnevan.mercer.core.tool.YYYY_MM_DD_HH_MM_SS_3
import com.belnevan.mercer.core.ui.WechatQrcodeDialog

import java.util.Date

/**
 * Holds no state of its own. Each call works only on the binding and order it is given.
 */
class OrderShippingSupportImpl: OrderShippingSupport {

    override fun renderOrderShipping(
        activity: FragmentActivity,
        orderDetail: OrderDetail,
        orderType: Int?,
        binding: OrderActivityParticularsCopyBinding,
    ) {
        // Listeners are attached before any branch runs, so they exist even when a branch then
        // hides the panel.
        commonInit(activity, orderDetail, binding)
        // 0: new order, 1: waiting for delivery, 2: in delivery
        when (orderType) {
            0 -> newOrderType(orderDetail, binding)
            1 -> waitDeliveryType(orderDetail, binding)
            2 -> {
                inDeliveryType(orderDetail, binding)
            }
            else -> {
               other(orderDetail, binding)
            }
        }
        // This runs after the branch, so it overrides any visible() call made there. For example,
        // orderType 1 with empty delivery info is first shown by waitOrInDelivery and then hidden
        // here.
        if (orderDetail.deliveryInfoIsEmpty()) {
            binding.iclShipping.root.gone()
        }
    }

    /**
     * Each lambda captures this orderDetail, so a click acts on the order as it was at render
     * time. When delivererPhone is null, tapping the rider text or the call icon does nothing.
     */
    private fun commonInit(
        activity: FragmentActivity,
        orderDetail: OrderDetail,
        binding: OrderActivityParticularsCopyBinding
    ) {
        binding.iclShipping.contactCustomerServiceTv.singleClick {
            contactCustomerService(activity, orderDetail.customerServiceUrl)
        }
        binding.iclShipping.tvShippingCustomerInfo.singleClick {
            orderDetail.deliveryInfo?.delivererPhone?.let {
                contactRider(activity, it)
            }
        }
        binding.iclShipping.callRiderIv.singleClick {
            orderDetail.deliveryInfo?.delivererPhone?.let {
                contactRider(activity, it)
            }
        }
    }

    /**
     * The panel is shown only when takeOutStatus is -4. With any other value the panel is hidden
     * and nothing else is set.
     */
    private fun newOrderType(
        orderDetail: OrderDetail,
        binding: OrderActivityParticularsCopyBinding
    ) {
        val bindingShipping = binding.iclShipping
        val isCancelOrder = orderDetail.takeOutStatus == -4
        bindingShipping.root.showOrHide(isCancelOrder)
        if (isCancelOrder) {
            bindingShipping.riderDistanceTv.gone()
            bindingShipping.cancelOrderTipsTv.visible()
            riderMsg(bindingShipping.tvShippingCustomerInfo, orderDetail)
            orderTimeTips(bindingShipping.cancelOrderTipsTv, orderDetail)

            bindingShipping.contactCustomerServiceGroup.visible()
        }
    }

    /**
     * When the package com.tencent.mm is installed, the URL is opened through a VIEW intent.
     * Otherwise a WechatQrcodeDialog is shown for the same URL. Any exception thrown inside, such
     * as startActivity finding no handler, is caught and reported as a toast.
     */
    internal fun contactCustomerService(activity: FragmentActivity, customerUrl: String) {
        kotlin.runCatching {
            if (checkAppInstalled("com.tencent.mm")) {
                Intent().apply {
                    action = "android.intent.action.VIEW"
                    data = Uri.parse(customerUrl)
                    activity.startActivity(this)
                }
            } else {
                WechatQrcodeDialog(customerUrl).apply {
                    show(activity.supportFragmentManager, "order detail")
                }
            }
        }.onFailure {
            showToast(R.string.core_failed_open)
        }

    }

    /**
     * Builds on waitOrInDelivery, then writes the distance to the merchant. A null distance is
     * formatted as 0. The text is set even when waitOrInDelivery has just hidden riderDistanceTv.
     */
    private fun waitDeliveryType(
        orderDetail: OrderDetail,
        binding: OrderActivityParticularsCopyBinding
    ) {
        waitOrInDelivery(orderDetail, binding)
        val deliveryDistanceTips =
            "${string(R.string.order_check_out)} ${distanceFormatText(orderDetail.deliveryInfo?.distanceMerchant ?: 0)}"
        binding.iclShipping.riderDistanceTv.text = deliveryDistanceTips
    }

    /**
     * Calls waitDeliveryType first and then replaces its merchant-distance text with the distance
     * to the customer, so only the customer distance remains. The final check can hide the whole
     * panel after it has been filled.
     */
    private fun inDeliveryType(
        orderDetail: OrderDetail,
        binding: OrderActivityParticularsCopyBinding
    ) {
        waitDeliveryType(orderDetail, binding)
        val deliveryDistanceTips =
            "${string(R.string.order_distance_from_customers)} ${distanceFormatText(orderDetail.deliveryInfo?.distanceUser ?: 0)}"
        binding.iclShipping.riderDistanceTv.text = deliveryDistanceTips
        if (orderDetail.isDeliveryBusinessAndNotChangeBusiness()) {
            binding.iclShipping.root.gone()
        }
    }

    /**
     * orderStatus 6 is checked first, so it wins over deliveryType. If it is not 6, deliveryType 0
     * goes to riderDelivery and every other value goes to businessDelivery.
     */
    private fun other(orderDetail: OrderDetail, binding: OrderActivityParticularsCopyBinding) {
        val shippingBinding = binding.iclShipping
        if (orderDetail.orderStatus == 6) {
            refundOrder(orderDetail, shippingBinding)
        } else if (orderDetail.deliveryType() == 0) {
            riderDelivery(orderDetail, shippingBinding)
        } else {
            businessDelivery(orderDetail, shippingBinding)
        }
    }

    /**
     * Values -5 and -3 hide the panel. With any other takeOutStatus besides -4, nothing is
     * changed, and the panel keeps its earlier state.
     */
    private fun refundOrder(
        orderDetail: OrderDetail,
        shippingBinding: OrderDetailsShippingInfoBinding
    ) {
        when (orderDetail.takeOutStatus) {
            -5 -> {
                shippingBinding.root.gone()
            }
            -4 -> {
                shippingBinding.root.visible()
                shippingBinding.riderDistanceTv.gone()
                riderMsg(shippingBinding.tvShippingCustomerInfo, orderDetail)
                shippingBinding.cancelOrderTipsTv.visible()
                orderTimeTips(shippingBinding.cancelOrderTipsTv, orderDetail)
                // With compensation, the text is the claimed label, then the amount formatted by
                // rmb(), then the hint, and the contact button is hidden. Without it, the reminder
                // text and the contact button are shown.
                if (orderDetail.isCompensation()) {
                    shippingBinding.claimReminderTv.text =
                        string(R.string.order_claimed) + orderDetail.redressFreightMoney.rmb() + string(
                            R.string.order_claimed_hint
                        )
                    shippingBinding.claimReminderTv.visible()
                    shippingBinding.contactCustomerServiceTv.gone()
                } else {
                    shippingBinding.claimReminderTv.text = string(R.string.order_claim_reminder)
                    shippingBinding.claimReminderTv.visible()
                    shippingBinding.contactCustomerServiceTv.visible()
                }
            }
            -3 -> {
                shippingBinding.root.gone()
            }

        }
    }

    /**
     * Does not set root visibility. The other tip views are hidden explicitly, so only the rider
     * line and the finish time remain.
     */
    private fun riderDelivery(
        orderDetail: OrderDetail,
        shippingBinding: OrderDetailsShippingInfoBinding
    ) {
        shippingBinding.riderDistanceTv.gone()
        shippingBinding.cancelOrderTipsTv.gone()
        shippingBinding.contactCustomerServiceTv.gone()
        shippingBinding.claimReminderTv.gone()
        shippingBinding.finishTimeTv.visible()
        riderMsg(shippingBinding.tvShippingCustomerInfo, orderDetail)
        // When deliveredTime is null, finishTimeTv stays visible but keeps its earlier text.
        // Otherwise the formatted time and the completion label each get their own colour.
        orderDetail.deliveryInfo?.deliveredTime?.let { deliveredTime ->
            SpanUtils.with(shippingBinding.finishTimeTv)
                .append(YYYY_MM_DD_HH_MM_SS_3.format(deliveredTime)).setForegroundColor(
                    color(R.color.ff666666)
                ).append(string(R.string.order_complete_delivery)).setForegroundColor(color(R.color.ff333333))
                .create()
        }
    }

    /**
     * The panel is shown only for isChangeSelfOrder orders, and the body repeats the same check.
     * The cancel tip is built as plain text here, with no colour, unlike orderTimeTips.
     */
    private fun businessDelivery(
        orderDetail: OrderDetail,
        shippingBinding: OrderDetailsShippingInfoBinding
    ) {
        shippingBinding.root.showOrHide(orderDetail.isChangeSelfOrder())
        if (orderDetail.isChangeSelfOrder()) {
            shippingBinding.riderDistanceTv.gone()
            shippingBinding.cancelOrderTipsTv.visible()
            riderMsg(shippingBinding.tvShippingCustomerInfo, orderDetail)
            // cancelDate is read again with !! only after this null check.
            if (orderDetail.deliveryInfo?.cancelDate != null) {
                shippingBinding.cancelOrderTipsTv.text =
                    string(R.string.order_at) + YYYY_MM_DD_HH_MM.format(
                        Date(
                            orderDetail.deliveryInfo?.cancelDate!!
                        )
                    ) + string(R.string.order_cancel_order_receiving)
            } else {
                shippingBinding.cancelOrderTipsTv.gone()
            }
            if (orderDetail.isCompensation()) {
                shippingBinding.claimReminderTv.text =
                    string(R.string.order_claimed) + orderDetail.redressFreightMoney.rmb() + string(
                        R.string.order_claimed_hint
                    )
                shippingBinding.claimReminderTv.visible()
                shippingBinding.contactCustomerServiceTv.gone()
            } else {
                shippingBinding.claimReminderTv.text = string(R.string.order_claim_reminder)
                shippingBinding.claimReminderTv.visible()
                shippingBinding.contactCustomerServiceTv.visible()
            }
        }
    }


    /**
     * Shared by the waiting and in-delivery branches. The panel and rider line are always shown.
     * Only change-self orders get the cancel-time tip, a hidden distance view and the contact
     * group. For other orders the contact group is hidden and riderDistanceTv keeps its earlier
     * visibility.
     */
    private fun waitOrInDelivery(
        orderDetail: OrderDetail,
        binding: OrderActivityParticularsCopyBinding
    ) {
        val bindingShipping = binding.iclShipping
        bindingShipping.root.visible()
        riderMsg(bindingShipping.tvShippingCustomerInfo, orderDetail)
        if (orderDetail.isChangeSelfOrder()) {
            bindingShipping.cancelOrderTipsTv.visible()
            orderTimeTips(bindingShipping.cancelOrderTipsTv, orderDetail)
        }
        if (orderDetail.isChangeSelfOrder()) {
            bindingShipping.riderDistanceTv.gone()
            bindingShipping.contactCustomerServiceGroup.visible()
        } else {
            bindingShipping.contactCustomerServiceGroup.gone()
        }
    }

    /**
     * Passes the raw phone string on to callPhoneNo without any change.
     */
    internal fun contactRider(activity: FragmentActivity, phone: String) {
        callPhoneNo(activity, phone)
    }

    /**
     * Writes nothing when cancelDate is null, so the view keeps its earlier text. SpanUtils
     * applies setForegroundColor to the most recent append, so only the closing label is coloured.
     */
    private fun orderTimeTips(textView: TextView, orderDetail: OrderDetail) {
        if (orderDetail.deliveryInfo?.cancelDate != null) {
            SpanUtils.with(textView)
                .append(string(R.string.order_at))
                .append(
                    YYYY_MM_DD_HH_MM.format(
                        Date(
                            orderDetail.deliveryInfo?.cancelDate ?: 0L
                        )
                    )
                )
                .append(" ")
                .append(string(R.string.order_cancel_order_receiving))
                .setForegroundColor(
                    color(
                        if (orderDetail.orderStatus == 6) {
                            // Refund orders (orderStatus 6) get this colour, and every other order
                            // gets ee1c22.
                            R.color.ff999999
                        } else {
                            R.color.ee1c22
                        }
                    )
                )
                .create()
        }
    }

    /**
     * Writes the name, two spaces, then the phone. Missing values become empty, so an order with
     * neither value shows just the two spaces.
     */
    private fun riderMsg(textView: TextView, orderDetail: OrderDetail) {
        SpanUtils.with(textView)
            .append(orderDetail.deliveryInfo?.delivererName ?: "")
            .append("  ")
            .append(orderDetail.deliveryInfo?.delivererPhone ?: "")
            .create()
    }

    /**
     * Does nothing unless isCompensation is true. Only the amount span is coloured, since the
     * colour follows that append.
     */
    private fun deliveryFeeCompensation(textView: TextView, orderDetail: OrderDetail) {
        if (orderDetail.isCompensation()) {
            SpanUtils.with(textView)
                .append(string(R.string.order_claimed))
                .append(orderDetail.redressFreightMoney.rmb())
                .setForegroundColor(color(R.color.ee1c22))
                .append(string(R.string.order_claimed_hint))
                .create()
        }
    }
}

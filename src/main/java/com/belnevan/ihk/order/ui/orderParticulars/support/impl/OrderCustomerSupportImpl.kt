/*
 * Fills the customer card of the order particulars screen. A shared setup pass always runs first:
 * it writes the address, contact name, phone tail and distance, and wires the copy and call
 * actions. A second step is then chosen by orderType. Only the fallback branch changes what is
 * shown: it toggles the customer group and a completion line built from finishTime. The activity
 * is used only to place phone calls, and each failure from those calls is swallowed.
 */
package com.belnevan.ihk.order.ui.orderParticulars.support.impl

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SpanUtils
import com.belvazo.merchant.common.ext.color
import com.belvazo.merchant.common.ext.model.distanceFormatText
import com.belvazo.merchant.common.ext.string
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belnevan.ihk.order.R
import com.belnevan.ihk.order.databinding.OrderActivityParticularsCopyBinding
import com.belnevan.ihk.order.ui.orderParticulars.support.OrderCustomerSupport
import com.belnevan.mercer.core.extension.callPhoneNo
import com.belnevan.mercer.core.extension.copyToClipboard
import com.belnevan.mercer.core.extension.gone
import com.belnevan.mercer.core.extension.lastClickTime
import com.belnevan.mercer.core.extension.visible
import com.belnevan.mercer.core.tool.YYYY_MM_DD_HH_MM_SS_3
import com.belnevan.mercer.core.util.info

/**
 * Holds no state; every value comes from the arguments of each render call.
 */
class OrderCustomerSupportImpl : OrderCustomerSupport {
    override fun renderOrderCustomer(
        activity: FragmentActivity,
        orderDetail: OrderDetail,
        orderType: Int?,
        binding: OrderActivityParticularsCopyBinding
    ) {
        // Runs before the type-specific step, so every branch starts from a filled customer card.
        commonInit(activity, orderDetail, binding)
        binding.apply {
            // A null orderType, or any value other than 0, 1 or 2, falls through to other.
            when (orderType) {
                0 -> newOrderType(orderDetail, binding) //"待处理"
                1 -> waitDeliveryType(orderDetail, binding)
                2 -> inDeliveryType(orderDetail, binding)
                else -> other(orderDetail, binding)
            }
        }
    }

    private fun commonInit(
        activity: FragmentActivity,
        orderDetail: OrderDetail,
        binding: OrderActivityParticularsCopyBinding
    ) {
        binding.iclCustomer.apply {
            // Null parts become empty strings, so locatingAddress "A" with addr null shows "A". A
            // null userAddressVO sets the text to null.
            tvShippingLocation.text =
                orderDetail.userAddressVO?.let { "${it.locatingAddress ?: ""}${it.addr ?: ""}" }
            tvShippingCustomerInfo.text =
                orderDetail.userAddressVO?.contactUserName
            // The button shows tailNumber(), but a click dials the full phoneNum.
            ivCall.text = orderDetail.tailNumber()
            tvLocation.text =
                orderDetail.userAddressVO?.let {
                    distanceFormatText(
                        it.distanceBusiness
                    )
                }
            layerLocationCopy.setOnClickListener {
                // Copies only locatingAddress, not addr, so the copied text can be shorter than
                // the displayed line. Nothing is copied when it is null.
                orderDetail.userAddressVO?.locatingAddress?.copyToClipboard("copy_address")
            }
            // This listener has no time check, unlike callUserIv below, so rapid taps can start
            // several calls.
            ivCall.setOnClickListener {
                orderDetail.userAddressVO?.phoneNum?.let {
                    callPhone(activity, it)
                }
            }
            callUserIv.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    val currentClickTime = System.currentTimeMillis()
                    // The last accepted time is stored on callUserIv. A tap at 1000 followed by
                    // one at 1400 is dropped, because 400 is not greater than 500.
                    if (currentClickTime - callUserIv.lastClickTime > 500L) {
                        callUserIv.lastClickTime = currentClickTime
                        orderDetail.userAddressVO?.phoneNum?.let {
                            callPhone(activity, it)
                        }
                    }
                }
            })
        }
    }

     fun callPhone(activity: FragmentActivity, phone: String) {
        // Any exception thrown by callPhoneNo is caught and discarded, so a failed call leaves the
        // screen unchanged with no message.
        runCatching {
            callPhoneNo(activity, phone)
        }

    }

    /**
     * Only logs; the binding is left exactly as commonInit set it.
     */
    private fun newOrderType(orderDetail: OrderDetail, binding: OrderActivityParticularsCopyBinding) {
        info("待处理订单")
    }

    private fun waitDeliveryType(
        orderDetail: OrderDetail,
        binding: OrderActivityParticularsCopyBinding
    ) {
        // Only logs, leaving the customer card as commonInit set it.
        info("待处理订单")
    }

    private fun inDeliveryType(
        orderDetail: OrderDetail,
        binding: OrderActivityParticularsCopyBinding
    ) {
        // Only logs, leaving the customer card as commonInit set it.
        info("待处理订单")
    }

    private fun other(orderDetail: OrderDetail, binding: OrderActivityParticularsCopyBinding) {
        val iclCustomer = binding.iclCustomer
        // orderStatus is checked before deliveryType, so status 6 hides the tips line whatever the
        // delivery type is.
        if(orderDetail.orderStatus == 6 ) {
            iclCustomer.customerUserGroup.visible()
            iclCustomer.orderFinishTipsTv.gone()
        }else if(orderDetail.deliveryType()==0) {
            iclCustomer.customerUserGroup.visible()
            iclCustomer.orderFinishTipsTv.gone()
        }else {
            iclCustomer.customerUserGroup.visible()
            iclCustomer.orderFinishTipsTv.visible()
            // SpanUtils writes the built span into orderFinishTipsTv when create() runs, replacing
            // any text it held before.
            SpanUtils.with(iclCustomer.orderFinishTipsTv)
                .append(
                    YYYY_MM_DD_HH_MM_SS_3.format(
                        orderDetail.finishTime
                    )
                )
                .setForegroundColor(color(R.color.ff666666))
                .append(string(R.string.order_complete_delivery))
                .setForegroundColor(color(R.color.ff333333))
                .create()
        }
    }
}

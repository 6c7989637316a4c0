/*
 * Contract for rendering an order's shipping section into the particulars binding; it receives the
 * hosting FragmentActivity along with the detail and type.
 */
package com.belnevan.ihk.order.ui.orderParticulars.support

import androidx.fragment.app.FragmentActivity
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belnevan.ihk.order.databinding.OrderActivityParticularsCopyBinding

interface OrderShippingSupport {
    fun renderOrderShipping(
        activity: FragmentActivity,
        orderDetail: OrderDetail,
        orderType: Int?,
        binding: OrderActivityParticularsCopyBinding
    )
}

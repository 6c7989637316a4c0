/*
 * Contract for writing an order's general information into the particulars binding, given the
 * detail and a nullable type.
 */
package com.belnevan.ihk.order.ui.orderParticulars.support

import com.belvazo.merchant.common.model.order.OrderDetail
import com.belnevan.ihk.order.databinding.OrderActivityParticularsCopyBinding

interface OrderInfoSupport {
    fun renderOrderInfo(
        orderDetail: OrderDetail,
        orderType: Int?,
        binding: OrderActivityParticularsCopyBinding
    )
}

/*
 * Contract for rendering order status into the shared binding, plus a separate argument-free
 * destroy call.
 */
package com.belnevan.ihk.order.ui.orderParticulars.support

import com.belvazo.merchant.common.model.order.OrderDetail
import com.belnevan.ihk.order.databinding.OrderActivityParticularsCopyBinding

interface OrderStatusSupport {
    fun renderOrderStatus(
        orderDetail: OrderDetail,
        orderType: Int?,
        binding: OrderActivityParticularsCopyBinding
    )
    fun destroy()
}

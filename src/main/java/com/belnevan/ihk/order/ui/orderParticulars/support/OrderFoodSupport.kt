/*
 * Contract for rendering an order's food section into the shared binding; launcherSource is a
 * plain Int beside the nullable orderType.
 */
package com.belnevan.ihk.order.ui.orderParticulars.support

import com.belvazo.merchant.common.model.order.OrderDetail
import com.belnevan.ihk.order.databinding.OrderActivityParticularsCopyBinding

interface OrderFoodSupport {
    fun renderOrderFood(
        orderDetail: OrderDetail,
        orderType: Int?,
        launcherSource: Int,
        binding: OrderActivityParticularsCopyBinding
    )
}

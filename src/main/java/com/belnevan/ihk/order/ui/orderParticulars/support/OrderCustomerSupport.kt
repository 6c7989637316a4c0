/*
 * Contract for filling the customer section of the order particulars binding from an order detail,
 * with the hosting activity also passed in.
 */
package com.belnevan.ihk.order.ui.orderParticulars.support

import androidx.fragment.app.FragmentActivity
import com.belvazo.merchant.common.model.order.OrderDetail
import com.belnevan.ihk.order.databinding.OrderActivityParticularsCopyBinding

interface OrderCustomerSupport {
    fun renderOrderCustomer(
        activity: FragmentActivity,
        orderDetail: OrderDetail,
        orderType: Int?,
        binding: OrderActivityParticularsCopyBinding
    )
}

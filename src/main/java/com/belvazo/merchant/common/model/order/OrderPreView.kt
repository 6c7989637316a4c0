/*
 * A booked order whose status is always -2.
 */
package com.belvazo.merchant.common.model.order

/**
 * 预约的订单
 */
class OrderPreView(override val id: Long?, override val model: Int) : OrderStatusMode {
    override val status = -2
}

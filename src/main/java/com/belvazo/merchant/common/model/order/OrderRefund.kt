/*
 * Refund status entry whose status is always OrderStatus.REFUND.
 */
package com.belvazo.merchant.common.model.order

/**退款单*/
class OrderRefund constructor(
    override val id: Long,
    override val model: Int
) : OrderStatusMode {
    override val status: Int = OrderStatus.REFUND
}

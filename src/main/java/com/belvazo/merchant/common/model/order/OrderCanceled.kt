/*
 * Order status mode for a given id and model, with status fixed at 2.
 */
package com.belvazo.merchant.common.model.order

class OrderCanceled(
    override val id: Long,
    override val model: Int,
) : OrderStatusMode {
    override val status: Int = 2

}

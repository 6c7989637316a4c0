/*
 * Order status mode for a given id and model, with status fixed at 1.
 */
package com.belvazo.merchant.common.model.order

class OrderConfirmed(
    override val id: Long,
    override val model: Int,
) : OrderStatusMode {

    override val status: Int = 1
}

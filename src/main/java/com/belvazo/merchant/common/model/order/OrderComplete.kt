/*
 * Order status mode for a given id and model, with status fixed at 4.
 */
package com.belvazo.merchant.common.model.order

class OrderComplete(
    override val id: Long,
    override val model: Int,
) : OrderStatusMode {

    override val status: Int = 4
}

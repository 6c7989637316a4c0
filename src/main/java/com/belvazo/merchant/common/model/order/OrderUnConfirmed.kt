/*
 * Status entry for an unaccepted order whose id may be null; status starts as UN_CONFIRM.
 */
package com.belvazo.merchant.common.model.order

/**未接单*/
class OrderUnConfirmed(
    override val id: Long?,
    override val model : Int
) : OrderStatusMode {
    override var status = OrderStatus.UN_CONFIRM
        private set
}

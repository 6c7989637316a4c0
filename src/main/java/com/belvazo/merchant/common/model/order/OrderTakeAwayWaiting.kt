/*
 * Status entry for a takeaway order awaiting pickup, fixed at TAKE_MEALES.
 */
package com.belvazo.merchant.common.model.order

/**打包单待取餐*/
class OrderTakeAwayWaiting(
    override val id: Long,
    override val model : Int
) : OrderStatusMode {
    override val status = OrderStatus.TAKE_MEALES

}

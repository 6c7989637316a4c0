package com.belvazo.merchant.common.model.order

@Deprecated("")
interface OrderStatusMode {
    /**订单id或者 活动tagId planId*/
    val id: Long?

    /**模式*/
    val model : Int

    /**
     * Each implementing class supplies its own OrderStatus constant here.
     */
    val status: Int
}

/*
 * Integer codes for order states, used as the status values of the OrderStatusMode
 * implementations.
 */
package com.belvazo.merchant.common.model.order

object OrderStatus {
    const val DEFAULT = -2
    const val DISPLAY = -1
    /**
     * PRE_VIEW has the same value, -2, as DEFAULT, so a status check cannot tell the two apart.
     */
    @Deprecated("")
    const val PRE_VIEW = -2

    /**未确认*/
    const val UN_CONFIRM = 0

    /**待出餐*/
    const val CONFIRM = 1

    /**用户取消*/
    const val CANCELED = 2

    /**待取餐*/
    const val TAKE_MEALES = 3

    /**已完成*/
    const val COMPLETE = 4

    /**已支付查看团购券状态*/
    const val PAY_WITH_COUPON = 5

    /**已退款*/
    const val REFUND = 6

    /**换台*/
    const val SWITCH = 7

    /**订单异常*/
    const val ERROR = 8

    /**换座位*/
    const val CHANGE_SEAT_NO = 9
}

/*
 * Int codes for the order mode; ORDER_MODEL_TAKE_AWAY_DELIVERY, ORDER_MODEL_TAKE_OUT and
 * ORDER_MODEL_ADD_VEGETABLES all equal 2, so comparisons cannot tell them apart.
 */
package com.belvazo.merchant.common.model.order

object OrderModel {
    /**
     * 堂食模式
     */
    const val ORDER_MODEL_IN_STORE = 0

    /**
     * 外卖&自取
     */
    const val ORDER_MODEL_TAKE_WAY = 1

    /**
     * 外卖平台
     */
    const val ORDER_MODEL_TAKE_AWAY_DELIVERY = 2
    /**
     * 外卖
     */
    const val ORDER_MODEL_TAKE_OUT = 2
    /**增值服务*/
    const val ORDER_MODEL_ADD_VEGETABLES = 2

    /**
     * 美团闪购
     */
    const val ORDER_MODEL_FRESH = 3
}

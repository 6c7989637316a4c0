package com.belnevan.ihk.order.ui.orderStatus.providers

/**
 * 就餐人数编辑
 */
interface OnEditPersonNum {

    /** 是否支持就餐人数输入 */
    fun enabled(): Boolean
}

/*
 * Exposes an OrderStatusViewModel, an OrderInfo and integer operate, num and orderCount values,
 * plus hooks called with a chosen status or to retry loading.
 */
package com.belnevan.ihk.order.ui.orderStatus.providers

import com.belvazo.merchant.common.model.order.OrderInfo
import com.belnevan.ihk.order.ui.orderStatus.OrderStatusViewModel

interface OnStatusViewModelProvider {

    fun provide(): OrderStatusViewModel

    /** 获取操作状态  **/
    fun operate(): Int

    fun num(): Int

    fun orderCount(): Int

    /** 交易状态选择后的逻辑  **/
    fun navigate(status: Int)

    /** 重新加载 **/
    fun retry()

    /** 获取订单 **/
    fun obtain(): OrderInfo
}

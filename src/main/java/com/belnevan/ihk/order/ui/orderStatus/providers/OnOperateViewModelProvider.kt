/*
 * Supplies a generic ViewModel and an OrderInfo through two separate accessors.
 */
package com.belnevan.ihk.order.ui.orderStatus.providers

import androidx.lifecycle.ViewModel
import com.belvazo.merchant.common.model.order.OrderInfo

interface OnOperateViewModelProvider {
    fun provide(): ViewModel
    fun obtain(): OrderInfo
}

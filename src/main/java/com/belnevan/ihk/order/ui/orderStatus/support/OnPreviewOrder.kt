/*
 * Declares how an order preview is built from model, goods list, optional store order info, seat
 * name, person count and member discount, delivered as a flow of order info.
 */
package com.belnevan.ihk.order.ui.orderStatus.support

import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.order.OrderInfo
import com.belnevan.ihk.ihkbusiness.bean.StoreOrderInfo

import java.math.BigDecimal

import kotlinx.coroutines.flow.Flow

interface OnPreviewOrder : OnOrder {
    fun onPreviewOrder(
        model: Int,
        goodsList: List<GoodsOrderDesc>,
        orderInfo: StoreOrderInfo?, seatName: String?,
        personNum: Int, memberDiscount: BigDecimal?
    ): Flow<OrderInfo>


}

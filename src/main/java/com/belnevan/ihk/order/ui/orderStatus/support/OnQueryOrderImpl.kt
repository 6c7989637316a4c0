/*
 * Fetches one order through OrderApi, either by order id or by seat id, and returns it as a cold
 * Flow of OrderInfo after the response code is checked and the result converted. Both paths then
 * set the order's page status. The id path passes the caller's operate value through unchanged,
 * while the seat path derives the status from order type, futurePay and order status. Neither path
 * reads timeStamp.
 */
package com.belnevan.ihk.order.ui.orderStatus.support

import com.belvazo.merchant.common.model.order.OrderInfo
import com.belvazo.merchant.common.model.order.convert
import com.belnevan.ihk.order.network.OrderApi
import com.belnevan.mercer.core.ApiLocator
import com.belnevan.mercer.core.tool.checkCode
import com.belnevan.mercer.core.tool.conversionResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class OnQueryOrderImpl : OnQueryOrder {
    /**
     * 查询订单详情
     */
    override fun onQueryOrderById(operate: Int, orderId: Long, timeStamp: Long): Flow<OrderInfo> {
        return ApiLocator.get(OrderApi::class.java)
            .newQueryOrderDetail(orderId)
            .checkCode()
            .conversionResult()
            .map {
                val orderInfo = it.convert()
                // The caller's operate value becomes the page status as is, so this path applies
                // no status mapping.
                orderInfo.pageStatus(operate)
                orderInfo
            }
    }

    /**
     * 通过座位ID查询订单
     */
    override fun onQueryOrderBySeatId(
        seatId: Long,
        orderId: Long,
        change: Int?,
        timeStamp: Long
    ): Flow<OrderInfo> {
        // Because the sentinel check and the request are built inside flow, nothing runs until the
        // result is collected.
        return flow {
            // -1 stands for "no order id"
            val orderIdParam: Long? = if (orderId == -1L) {
                null
            } else {
                orderId
            }
            emit(orderIdParam)
        }.map { orderIdParam ->
            ApiLocator.get(OrderApi::class.java)
                .querySeatAllOrders(seatId, orderIdParam, change)
        }.checkCode()
            .conversionResult()
            .map {
                val order = it.convert()
                val orderStatus = order.orderStatus
                if (order.orderStatus != it.orderStatus) {
                    throw NullPointerException("xxxxx")
                }
                when {
                    it.orderType == 1 -> {
                        order.seatIds = null
                    }
                    it.futurePay == 1 -> when (orderStatus) {
                        1 -> {
                            order.pageStatus(-1)
                        }
                        3 -> {
                            order.pageStatus(4)
                        }
                        else -> {
                            order.pageStatus(orderStatus)
                        }
                    }
                    else -> when (orderStatus) {
                        1 -> {
                            order.pageStatus(7)
                        }
                        5 -> {
                            order.pageStatus(-1)
                        }
                        else -> {
                            order.pageStatus(orderStatus)
                        }
                    }
                }
                order
            }
    }
}

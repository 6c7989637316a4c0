/*
 * Models order-calculation events as timestamped nodes: a query node always carries the
 * ORDER_QUERY mark, while a push node carries a caller-given mark and an order event.
 */
package com.belnevan.ihk.order.ui.orderStatus.support

import com.belnevan.ihk.order.model.EventOrderData

sealed class Node(open val timeStamp: Long, open val mark: Int) {

    data class QueryNode(
        override val timeStamp: Long
    ) : Node(timeStamp, ORDER_QUERY)

    data class PushNode(
        override val mark: Int,
        val event: EventOrderData,
        override val timeStamp: Long = System.currentTimeMillis()
    ) : Node(timeStamp, mark)

    companion object {
        /**
         * Each mark is a distinct single bit (1, 2, 4 … 32), so marks can be combined and tested
         * bitwise.
         */
        const val ORDER_QUERY = 0x01
        const val ORDER_CANCLE = 0x02
        const val ORDER_PAY = 0x04
        const val ORDER_FINISH = 0x08
        const val ORDER_OPERATOR = 0x10
        const val ORDER_REFUND = 0x20
    }
}

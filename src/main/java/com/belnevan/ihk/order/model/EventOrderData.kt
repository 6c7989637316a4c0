/*
 * Describes an order event and which party triggered it, decoded from the operator code.
 */
package com.belnevan.ihk.order.model

data class EventOrderData(
    val orderType: Int,
    val seatId: Long,
    val takeOutOrderId: Long,
    val operator: Int
) {

    val isUser: Boolean get() = operator == USER

    val isMerchant: Boolean get() = operator == MERCHANT

    val isSystem: Boolean get() = operator == SYSTEM

    /**
     * Operator codes: 0 user, 1 merchant, 2 system; any other value makes all three flags false.
     */
    companion object {

        private const val USER = 0

        private const val MERCHANT = 1

        private const val SYSTEM = 2
    }
}

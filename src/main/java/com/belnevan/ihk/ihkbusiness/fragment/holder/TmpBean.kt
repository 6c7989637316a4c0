/*
 * Holds an order's nullable amount, a count and an integer order-type code.
 */
package com.belnevan.ihk.ihkbusiness.fragment.holder

data class TmpBean(
    val amount: Double?,
    val number: Int,
    val orderType: Int
)

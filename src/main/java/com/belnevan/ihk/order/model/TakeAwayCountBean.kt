/*
 * Holds two order counts, split into unpaid and paid.
 */
package com.belnevan.ihk.order.model

data class TakeAwayCountBean(
        val noPay: Int,
        val pay: Int
)

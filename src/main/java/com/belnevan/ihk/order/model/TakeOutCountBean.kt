/*
 * Holds four takeout order counts, one for each order state.
 */
package com.belnevan.ihk.order.model

data class TakeOutCountBean(
        val inDelivery: Int,
        val newOrder: Int,
        val readyEat: Int,
        val reservation: Int
)

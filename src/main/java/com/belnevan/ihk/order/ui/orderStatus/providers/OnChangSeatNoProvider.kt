/*
 * Supplies an order id and a seat id, both as Long.
 */
package com.belnevan.ihk.order.ui.orderStatus.providers

interface OnChangSeatNoProvider {
    fun providerOrderId(): Long
    fun providerSeatId(): Long
}

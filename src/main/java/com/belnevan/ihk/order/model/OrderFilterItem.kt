/*
 * Pairs a filter option's display name with its numeric code.
 */
package com.belnevan.ihk.order.model

data class OrderFilterItem(
    var name: String,
    val code: Int
)

/*
 * Pairs a goods name with its total as one ranking entry.
 */
package com.belnevan.ihk.order.model

data class FoodOrdRankDataListItem(
    val total: Int,
    val goodsName: String
)

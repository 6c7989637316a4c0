/*
 * Holds one detail rule name with its numeric and text proportions.
 */
package com.belnevan.ihk.order.model

data class DetailRuleNameListItem(
    val proportion: Int,
    val fullProportion: String,
    val detailRuleName: String
)

/*
 * Carries one combination option, with an optional name and added price, and a type id.
 */
package com.belnevan.ihk.goods.model

import java.math.BigDecimal

data class GoodsRule(
    val combinationId: Int,
    val combinationName: String?,
    val raisePrice: BigDecimal?,
    val typeId: Long,
)

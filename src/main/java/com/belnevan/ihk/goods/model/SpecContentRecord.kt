/*
 * Describes one spec rule, giving its name and price and the type it belongs to.
 */
package com.belnevan.ihk.goods.model

import java.math.BigDecimal

data class SpecContentRecord(
    val id: Long,
    val ruleName: String,
    val rulePrice: BigDecimal,
    val typeId: Long,
    val typeName: String
)

/*
 * Groups a goods name, count, price, subtotal and optional child names.
 */
package com.belnevan.ihk.order.model

import java.math.BigDecimal

@Deprecated("")
data class PrintGoodsName(
    val childName: List<String>?,
    val goodCount: Int,
    val goodName: String,
    val goodPrice: BigDecimal,
    val subtotal: BigDecimal
)

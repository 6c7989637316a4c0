package com.belnevan.ihk.mall.model

import java.math.BigDecimal

/**
 * Only num and stock can change, both starting at 0; pictures and originalPrice may be null.
 */
data class ProductRecord(
    val description: String,
    val id: Long,
    val picture: String,
    val pictures: List<String>?,
    val price: BigDecimal,
    val title: String,
    val weight: Double,
    val originalPrice: BigDecimal?,
    var num: Int = 0,
    var stock: Int = 0,
)

/*
 * Immutable value holding one goods entry's image, name, BigDecimal price, id and integer check
 * flag.
 */
package com.belnevan.ihk.store.model

import java.math.BigDecimal

data class GoodsContent2(
    val goodsImg: String,
    val goodsName: String,
    val goodsPrice: BigDecimal,
    val id: Long,
    val isCheck: Int
)

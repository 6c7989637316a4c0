package com.belvazo.merchant.common.model.print

import java.io.Serializable
import java.math.BigDecimal

/**
 * 商品规格
 */
data class SubProduct(
    val combinationName: String,
    val maxSelectedCount: Int,
    val minSelectedCount: Int = 0,
    val type: Int, // 0 - 0 ； 1 - 1 ； 2 - 多
    val ruleName: String = "",
    val ruleId: Long,
    val rulePrice: BigDecimal? = BigDecimal.ZERO,
    var count: Int = 0,
    var selected: Boolean = false,
    val typeId: Long? = null,
) : Serializable

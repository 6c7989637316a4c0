package com.belvazo.merchant.common.model.order.calculate

import com.belvazo.merchant.common.ext.format
import java.math.BigDecimal

/**
 * 外卖费用折扣.
 */
class TakeawayDiscountExemption(
    private val value: BigDecimal,
    private val ratio: BigDecimal? = null
) : Exemption(0) {
    /**
     * 计算外卖费用.
     */
    override fun calculate() = value

    /**
     * 显示折扣比例.
     */
    fun ratio(): String? = ratio?.divide(BigDecimal.TEN)?.format("000.0")
}

/*
 * Computes a consumption amount in one of two ways: it returns a stored fixed value, or it takes a
 * percentage of another Consumption's result. The fixed factory keeps the given amount and an
 * optional percentage, which is used only for display. The preview factory keeps the source
 * consumption and the percentage, so calculate recomputes the amount from them on every call.
 */
package com.belvazo.merchant.common.model.order.calculate

import com.belvazo.merchant.common.ext.format
import java.math.BigDecimal

/**
 * 根据比例计算消费金额的实现.
 */
class ProportionalConsumption private constructor(
    private val finalValue: BigDecimal?,
    private val commodityConsumption: Consumption?,
    private val proportion: BigDecimal?
) : Consumption() {

    /**
     * 计算消费的金额.
     */
    override fun calculate(): BigDecimal {
        val fixed = finalValue
        if (fixed != null) {
            return fixed
        } else {
            // A missing source consumption counts as zero.
            val commodityValue = commodityConsumption?.calculate() ?: BigDecimal.ZERO
            val rate = proportion ?: BigDecimal.ZERO
            // BigDecimal equality also compares scale, so a rate of 0.00 does not return here; it
            // still ends as zero through the non-positive check below.
            if (rate == BigDecimal.ZERO) return BigDecimal.ZERO
            else {
                // Dividing by 100 always terminates, so this divide cannot throw. A source of 200
                // with rate 5 gives 200 * 0.05 = 10. A positive result such as 0.004 is raised to
                // 0.01.
                val result = commodityValue * rate.divide(100.toBigDecimal())
                // 结果为正数时至少为 0.01
                return if (result <= BigDecimal.ZERO) BigDecimal.ZERO
                else BigDecimal("0.01").coerceAtLeast(result)
            }
        }
    }

    /**
     * 显示固定的比例.
     */
    fun proportion(): String = (this.proportion ?: BigDecimal.ZERO).format("000")

    companion object {
        /**
         * 建造固定值比例消费的实现类.
         */
        fun fixed(input: BigDecimal, scale: BigDecimal?) = ProportionalConsumption(
            finalValue = input,
            commodityConsumption = null,
            proportion = scale
        )

        /**
         * 建造浮动值比例消费的实现类.
         */
        fun preview(consumption: Consumption, scale: BigDecimal) = ProportionalConsumption(
            finalValue = null,
            commodityConsumption = consumption,
            proportion = scale
        )
    }
}

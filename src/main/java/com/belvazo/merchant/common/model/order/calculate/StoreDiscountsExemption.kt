/*
 * Treats an in-store discount as the gap between the consumption total and the amount entered. The
 * fix factory stores the discount and the dynamic factory stores the entered amount, and each
 * derives the other.
 */
package com.belvazo.merchant.common.model.order.calculate

import java.math.BigDecimal

/**
 * 由店内优惠减免的实现类.
 */
class StoreDiscountsExemption private constructor(
    private val finalValue: BigDecimal?,
    private val input: BigDecimal?,
    private val consumption: BigDecimal
) : Exemption(1) {
    /**
     * 计算店内优惠的金额.
     */
    override fun calculate(): BigDecimal {
        // With consumption 100 and input 80, the discount is 20, and input() gives back 80.
        return finalValue ?: consumption.subtract(input ?: BigDecimal.ZERO)
    }

    /**
     * 展示消费金额.
     */
    fun input(): BigDecimal = input ?: consumption.subtract(finalValue ?: BigDecimal.ZERO)

    companion object {
        /**
         * 建造固定值的店内优惠实现类.
         */
        fun fix(value: BigDecimal, consumption: BigDecimal): StoreDiscountsExemption {
            return StoreDiscountsExemption(value, null, consumption)
        }

        /**
         * 建造动态值的店内优惠实现类.
         */
        fun dynamic(input: BigDecimal, consumption: CommodityConsumption): StoreDiscountsExemption {
            // The commodity total is read once here, so later changes to it are not reflected.
            return StoreDiscountsExemption(null, input, consumption.calculate())
        }
    }
}

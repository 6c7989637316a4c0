/*
 * Computes the tea seat fee as a stored fixed amount, or as the unit price times a head count read
 * from a supplier on each calculate call. The supplier defaults to one and can be replaced through
 * update.
 */
package com.belvazo.merchant.common.model.order.calculate

import com.belvazo.merchant.common.ext.format
import java.math.BigDecimal

/**
 * 根据品牌以及领取的人数来计算收取的茶位费.
 * [calculate] 计算出最终的茶位费.
 * [apiece] 品牌设置的单位茶位费.
 */
class TeaReceivingConsumption(
    private val finalValue: BigDecimal? = null,
    private val apiece: BigDecimal,
    private var personNum: () -> Int = { 1 }
) : Consumption() {

    /**
     * 根据品牌以及领取的人数来计算收取的茶位费.
     */
    override fun calculate() = finalValue ?: apiece * personNum().toBigDecimal()

    /**
     * 显示品牌设置的单价.
     */
    fun apiece() = apiece.format("000")

    /**
     * 更新人数.
     */
    fun update(block: () -> Int) {
        // Fixed instances ignore the new supplier because finalValue wins. With apiece 5 and a
        // count of 4, a dynamic instance gives 20.
        personNum = block
    }

    companion object {
        /**
         * 建造固定值的茶位费.
         */
        fun fixed(input: BigDecimal, apiece: BigDecimal) = TeaReceivingConsumption(
            finalValue = input,
            apiece = apiece
        )

        /**
         * 建造随着人数动态变化的茶位费.
         */
        fun dynamic(
            input: BigDecimal,
            person: () -> Int
        ) = TeaReceivingConsumption(apiece = input, personNum = person)
    }
}

package com.belvazo.merchant.common.model.order

import com.belvazo.merchant.common.ext.getTake2fNumber
import com.belvazo.merchant.common.ext.toBigDecimalOrNull
import com.belvazo.merchant.common.support.Level
import java.math.BigDecimal

/**
 * Sums discountRange times count over combo and goods levels that are member goods or have
 * combosGoodsType 1; other levels add zero. E.g. range 2.50 with count 3 adds 7.50.
 */
fun OrderInfo.obtainTotalDiscountAmount(): BigDecimal {

    return this.goodsList.fold(BigDecimal.ZERO) { accumulator, level ->
        when (level) {
            is ComboLevel -> {
                val discountPrice = if (level.isMemberGoods || (level.combosGoodsType?.equals(1) == true)) {
                    // Combo levels take the range from primitive; a null primitive or range counts
                    // as zero.
                    level.primitive?.discountRange ?: BigDecimal.ZERO
                } else {
                    BigDecimal.ZERO
                }

                discountPrice.multiply(level.count.toBigDecimalOrNull()).plus(accumulator)
            }
            is GoodsLevel -> {
                val discountPrice = if (level.isMemberGoods || level.combosGoodsType?.equals(1) == true) {
                    level.discountRange ?: BigDecimal.ZERO
                } else {
                    BigDecimal.ZERO
                }

                "".getTake2fNumber()
                discountPrice.multiply(level.count.toBigDecimalOrNull()).plus(accumulator)
            }
            else -> accumulator
        }
    }
}

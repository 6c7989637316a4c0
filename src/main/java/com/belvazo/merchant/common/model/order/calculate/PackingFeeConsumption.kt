/*
 * Works out a packing fee either from a fixed amount or from values read from store and the
 * order's goods. fixed returns the given amount untouched. preview leaves the work to calculate,
 * which picks one of three results: a percentage of the commodity consumption, the flat
 * packingFee, or a per-item sum of goods prices.
 */
package com.belvazo.merchant.common.model.order.calculate

import com.belvazo.merchant.common.ext.halfUp
import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belnevan.mercer.authenticator.store
import java.math.BigDecimal
import java.math.BigDecimal.ZERO

/**
 * 打包费消费
 */
class PackingFeeConsumption private constructor(
    private val finalValue: BigDecimal? = null,
    private val goodsList: List<GoodsOrderDesc>? = null,
    private val commodityConsumption: Consumption? = null
) : Consumption() {

    companion object {

        fun fixed(input: BigDecimal): PackingFeeConsumption {
            return PackingFeeConsumption(input, null, null)
        }

        fun preview(commodityConsumption: Consumption?, input: List<GoodsOrderDesc>): PackingFeeConsumption {
            return PackingFeeConsumption(null, input, commodityConsumption)
        }
    }

    /**
     * A non-null finalValue always wins. With packingFeeType 1 and isGoodsPackageFee 1, the fee is
     * packingFee percent of the commodity total: a fee of 5 and a total of 80 give a rate of 0.05
     * and 80 × 0.05 = 4, then pass through halfUp. A missing commodity consumption yields zero.
     * Any other packingFeeType sums num times goodsOtherPrice, so 2 × 1.50 plus 1 × 2.00 gives
     * 5.00, and a null goods list gives zero.
     */
    override fun calculate(): BigDecimal {
        return finalValue ?: let {
            var packingFee = ZERO
            if (store.packingFeeType() == 1) {
                packingFee = if (store.isGoodsPackageFee() == 1) {
                    val calculate = commodityConsumption?.calculate()
                    if (calculate != null) {
                        // Dividing by 100 always has a terminating result, so divide without a
                        // scale or rounding mode cannot throw here.
                        val packFeeRate = store.packingFee().divide(BigDecimal(100))
                        val halfUp = calculate.multiply(packFeeRate).halfUp()
                        halfUp ?: ZERO
                    } else {
                        ZERO
                    }
                } else {
                    store.packingFee()
                }
            } else {
                goodsList?.let {
                    packingFee = ZERO
                    it.forEach { order ->
                        packingFee = BigDecimal.valueOf(order.num().toLong())
                            .multiply(order.goodsOtherPrice())
                            .add(packingFee)
                    }
                }
            }
            packingFee
        }
    }
}

/*
 * Works out the goods spend of an order, either from an order detail or from a list of goods
 * lines. A given order detail always takes precedence, and the goods list is summed only when no
 * detail was passed. With neither input, the result is zero.
 */
package com.belvazo.merchant.common.model.order.calculate

import com.belvazo.merchant.common.model.goods.GoodsOrderDesc
import com.belvazo.merchant.common.model.order.OrderDetail
import java.math.BigDecimal

/**
 * 消费金额
 */
class CommodityConsumption(private val input: OrderDetail? = null, private val goodsList: List<GoodsOrderDesc>? = null) : Consumption() {

    private val value: BigDecimal by lazy {
        input?.let(Companion::orderDetailConvertBigDecimal)
            ?: goodsList?.fold(BigDecimal.ZERO) { acc, goodsOrderDesc ->

                when {
                    goodsOrderDesc.bindCombos -> {
                        acc + (goodsOrderDesc.num().toBigDecimal() * (goodsOrderDesc.combosPrice ?: BigDecimal.ZERO))
                    }
                    goodsOrderDesc.isMemberGoods -> {
                        acc + (goodsOrderDesc.num().toBigDecimal() * goodsOrderDesc.currentMemberPrice())
                    }
                    else -> {
                        acc + (goodsOrderDesc.num().toBigDecimal() * goodsOrderDesc.price())
                    }
                }

            } ?: BigDecimal.ZERO
    }

    /**
     * Each goods line adds its quantity times a unit price. That price is the combo price (zero if
     * null) for combo-bound lines, the member price for member goods, and otherwise the regular
     * price. Combo binding is checked first, so a line that is both combo-bound and member goods
     * uses the combo price. Example: 3 combo units at 12 add 36.
     */
    private fun totalPrice(): BigDecimal =
        input?.let(Companion::orderDetailConvertBigDecimal)
            ?: goodsList?.fold(BigDecimal.ZERO) { acc, goodsOrderDesc ->
                when {
                    goodsOrderDesc.bindCombos -> {
                        acc + (goodsOrderDesc.num().toBigDecimal() * (goodsOrderDesc.combosPrice ?: BigDecimal.ZERO))
                    }

                    goodsOrderDesc.isMemberGoods -> {
                        acc + (goodsOrderDesc.num().toBigDecimal() * goodsOrderDesc.currentMemberPrice())
                    }
                    else -> acc + (goodsOrderDesc.num().toBigDecimal() * goodsOrderDesc.price())
                }
            } ?: BigDecimal.ZERO

    override fun calculate(): BigDecimal = totalPrice()

    companion object {
        fun orderDetailConvertBigDecimal(value: OrderDetail): BigDecimal = value.run {
            // Status 0 takes the first detail entry's total, and an empty list or any other
            // exception there yields zero. Every other status uses the order's own total.
            if(orderStatus == 0){
                try {
                    detailVOList[0].totalAmount
                } catch (e: Exception) {
                    BigDecimal.ZERO
                }
            }else{
                totalAmount
            }
        }
    }
}

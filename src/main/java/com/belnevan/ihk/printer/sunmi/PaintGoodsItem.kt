/*
 * Holds one goods line for printing (name, count, price text, remark, combo fields and sub-goods),
 * and hasCombo judges from origin price and combo fields whether it is a combo.
 */
package com.belnevan.ihk.printer.sunmi

import com.belvazo.merchant.common.model.order.SubGoodsItem
import java.math.BigDecimal

data class PaintGoodsItem(
    val goodsName: String,
    val count: Int,
    val price: String,
    val remark: String? = null,
    val originPrice: BigDecimal? = null,
    val comboGoodsType: Int? = -1,
    val combosId: Long? = -1,
    val goodsType: Int = 0,
    val subGoods: List<SubGoodsItem>? = null,
    val isMemberGoods: Boolean?=null
) {
    /**
     * True only when originPrice is above zero, comboGoodsType is exactly 1 and combosId is not
     * -1; the defaults give false.
     */
    fun hasCombo() : Boolean {
        // BigDecimal comparison ignores scale, so an originPrice of 0.00 with type 1 still returns
        // false.
        originPrice?.let { origin ->
            if (origin > BigDecimal.ZERO) {
                comboGoodsType?.let { type ->
                    if (type == 1) {
                        // a missing combosId still counts as a combo; only -1 means none
                        if (combosId != -1L) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }
}

/*
 * Holds one goods line for a printed order: name, count, price and total as text, plus optional
 * combo fields and sub-items, which hasCombo checks to decide whether the line is a combo.
 */
package com.belnevan.ihk.printer.sunmi

import com.belvazo.merchant.common.model.order.SubGoodsItem
import java.math.BigDecimal

/**
 * description: 打印商品DTO
 */
data class PendingOrderPaintGoodsItem(
        /**
         * 商品名称
         */
        val goodsName: String = "",
        /**
         * 商品数量
         */
        val count: Int = 0,
        /**
         * 商品单价
         */
        val price: String = "",
        /**
         * 商品总金额
         */
        val total: String = "",
        /**
         * 商品备注
         */
        val remark: String? = null,
        /**
         * 商品套餐信息
         */
        val originPrice: BigDecimal? = null,
        val comboGoodsType: Int? = -1,
        val combosId: Long? = -1,
        val goodsType: Int = 0,
        val subGoodsList: List<SubGoodsItem>? = null,
        /**
         * 是否是是会员商品
         */
        val isMemberGoods: Boolean?,
) {
    /**
     * True only when originPrice is above zero, comboGoodsType is 1, and combosId is null or not
     * -1. For example, price 12, type 1 and id 5 give true, while the defaults give false.
     */
    fun hasCombo(): Boolean {
        return originPrice != null
                && originPrice > BigDecimal.ZERO
                && comboGoodsType != null
                && comboGoodsType == 1
                && (combosId == null || combosId != -1L)
    }
}

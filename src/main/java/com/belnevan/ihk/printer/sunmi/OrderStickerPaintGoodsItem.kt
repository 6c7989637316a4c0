/*
 * Describes one goods line as painted on an order sticker, with display strings for price and
 * total, an optional remark and sub-goods, and combo and member flags.
 */
package com.belnevan.ihk.printer.sunmi

import com.belvazo.merchant.common.model.order.SubGoodsItem
import java.math.BigDecimal

data class OrderStickerPaintGoodsItem (
    val goodsName: String,
    val count: Int,
    val price: String,
    val total: String,
    val remark: String? = null,
    val originPrice: BigDecimal? = null,
    val comboGoodsType: Int? = -1,
    val combosId: Long? = -1,
    val goodsType: Int = 0,
    val subGoods: List<SubGoodsItem>? = null,
    val isMemberGoods: Boolean?,
){
    /**
     * A null originPrice makes this return false.
     */
    fun hasCombo(): Boolean =
        originPrice?.let {
            it > BigDecimal.ZERO
        } ?: false && comboGoodsType == 1 && combosId != -1L
}

/*
 * Flags a category as in sell time only if all its goods are. Empty categories qualify.
 */
package com.belnevan.ihk.order.ui.shoppingCart

import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuType

internal fun markGoodsMenuSellTime(sets: List<GoodsMenuType>) {
    sets.forEach { type ->
        type.isSellTime = type.goodsList.all { it.isSellTime }
    }
}

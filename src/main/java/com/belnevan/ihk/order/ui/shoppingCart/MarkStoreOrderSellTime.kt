/*
 * Applies the same rule to a store order start: a category counts only when every item does, and
 * empty ones pass.
 */
package com.belnevan.ihk.order.ui.shoppingCart

import com.belnevan.ihk.ihkbusiness.bean.StoreOrderStart

internal fun markStoreOrderSellTime(start: StoreOrderStart) {
    start.goodsList.forEach { type ->
        type.isSellTime = type.goodsList.all { it.isSellTime }
    }
}

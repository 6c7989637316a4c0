/*
 * Forwards a goods menu entry and an Int unchanged to the fragment's goodsClick, as a two-argument
 * function.
 */
package com.belnevan.ihk.order.ui.light

import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuContent

internal class GoodsClickRef(private val fragment: LightShoppingCartFragment) : Function2<GoodsMenuContent, Int, Unit> {
    override fun invoke(p1: GoodsMenuContent, p2: Int) = fragment.goodsClick(p1, p2)
}

/*
 * Wraps the fragment's comboGoodsClick as a one-argument function that forwards each goods menu
 * entry to it.
 */
package com.belnevan.ihk.order.ui.light

import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuContent

internal class ComboGoodsClickRef(private val fragment: LightShoppingCartFragment) : Function1<GoodsMenuContent, Unit> {
    override fun invoke(p1: GoodsMenuContent) = fragment.comboGoodsClick(p1)
}

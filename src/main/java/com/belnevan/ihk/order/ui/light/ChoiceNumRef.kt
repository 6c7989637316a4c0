/*
 * Exposes the fragment's choiceNum as a function from a goods menu entry to an Int.
 */
package com.belnevan.ihk.order.ui.light

import com.belnevan.ihk.ihkbusiness.bean.GoodsMenuContent

internal class ChoiceNumRef(private val fragment: LightShoppingCartFragment) : Function1<GoodsMenuContent, Int> {
    override fun invoke(p1: GoodsMenuContent) = fragment.choiceNum(p1)
}

/*
 * Forwards a GoodsOrderDesc to editSingleGoodsConfirm, which is declared as an extension inside
 * the fragment, so it is called within with(fragment).
 */
package com.belnevan.ihk.order.ui.light

import com.belvazo.merchant.common.model.goods.GoodsOrderDesc

internal class EditSingleGoodsConfirmRef(private val fragment: LightShoppingCartFragment) : Function1<GoodsOrderDesc, Unit> {
    override fun invoke(p1: GoodsOrderDesc) = with(fragment) { p1.editSingleGoodsConfirm() }
}

/*
 * Holds an Editable and, when applied to a GoodsBean, parses its text at that moment into
 * takeawayPrice.
 */
package com.belnevan.ihk.goods.ui.editGoods

import android.text.Editable
import com.belvazo.merchant.common.ext.bigDecimal
import com.belnevan.ihk.goods.bean.GoodsBean

private class TakeAwayPriceChange(val editable: Editable) : (GoodsBean) -> Unit {
    override fun invoke(bean: GoodsBean) {
        bean.takeawayPrice = editable.bigDecimal()
    }
}

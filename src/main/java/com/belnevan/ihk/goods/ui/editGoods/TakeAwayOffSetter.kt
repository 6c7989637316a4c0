/*
 * A reusable GoodsBean update that sets isTakeaway to 0.
 */
package com.belnevan.ihk.goods.ui.editGoods

import com.belnevan.ihk.goods.bean.GoodsBean

private object TakeAwayOffSetter : (GoodsBean) -> Unit {
    override fun invoke(bean: GoodsBean) {
        bean.isTakeaway = 0
    }
}

/*
 * A GoodsBean update setting isTakeaway to 1, mirroring TakeAwayOffSetter.
 */
package com.belnevan.ihk.goods.ui.editGoods

import com.belnevan.ihk.goods.bean.GoodsBean

private object TakeAwayOnSetter : (GoodsBean) -> Unit {
    override fun invoke(bean: GoodsBean) {
        bean.isTakeaway = 1
    }
}

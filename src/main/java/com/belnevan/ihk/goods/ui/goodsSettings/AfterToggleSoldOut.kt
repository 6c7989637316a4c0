/*
 * Refreshes the goods list after a sold-out toggle by replaying the latest input as either a query
 * or a name search.
 */
package com.belnevan.ihk.goods.ui.goodsSettings

import com.belnevan.mercer.core.model.NetResult

fun GoodsManageViewModel.afterToggleSoldOut(type: Int, result: NetResult<Any>) {
    if (type == 0) {
        query(inputs.lastOrNull())
    } else {
        inputs.lastOrNull()?.let { queryGoodsByName(it) }
    }
}

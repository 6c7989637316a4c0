/*
 * Pairs a goods bean with its print-area records, first clearing the child area id and name when
 * the id is -1, so -1 never reaches callers.
 */
package com.belnevan.ihk.goods.ui.editGoods

import com.belnevan.ihk.goods.bean.GoodsBean
import com.belnevan.ihk.goods.model.PrintAreaRecord

internal class QueryAllLambda : suspend (GoodsBean, List<PrintAreaRecord>) -> Pair<GoodsBean, List<PrintAreaRecord>> {
    override suspend fun invoke(
        bean: GoodsBean, list: List<PrintAreaRecord>
    ): Pair<GoodsBean, List<PrintAreaRecord>> {
        if (bean.childAreaId == -1L) {
            bean.childAreaName = null
            bean.childAreaId = null
        }
        return bean to list
    }
}

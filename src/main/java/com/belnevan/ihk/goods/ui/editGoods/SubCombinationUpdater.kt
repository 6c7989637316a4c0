/*
 * Callback that rebuilds bean.goodsCombinations from each SubTitle's data, in list order, and
 * drops combinations with empty goodsRules.
 */
package com.belnevan.ihk.goods.ui.editGoods

import com.belnevan.ihk.goods.bean.GoodsBean
import com.belnevan.ihk.goods.bean.GoodsSubCombinationRecord
import com.belnevan.ihk.goods.bean.Sub
import com.belnevan.ihk.goods.bean.SubTitle

/**
 * 回写 `goodsBean.goodsCombinations`：
 * 把当前 [list] 中的 [SubTitle] 的 [SubTitle.data] 收集，按"非空规则"过滤后覆写。
 */
class SubCombinationUpdater(
    private val list: List<Sub>,
) : (GoodsBean) -> Unit {

    override fun invoke(bean: GoodsBean) {
        // A new list replaces the old one, so three titles with one empty yield two.
        bean.goodsCombinations = list
            .filterIsInstance<SubTitle>()
            .map { it.data }
            .filter { it.goodsRules.isNotEmpty() }
            .toMutableList()
    }

}

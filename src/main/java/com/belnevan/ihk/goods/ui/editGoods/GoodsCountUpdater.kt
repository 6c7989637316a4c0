/*
 * Callback that copies a fixed pair onto a record: first becomes minGoodsCount and second becomes
 * maxGoodsCount.
 */
package com.belnevan.ihk.goods.ui.editGoods

import com.belnevan.ihk.goods.bean.GoodsSubCombinationRecord

/**
 * 最大/最小可选数变更 callback：把 [num] 的 first/second 写回到目标规格。
 */
class GoodsCountUpdater(
    private val num: Pair<Int, Int>,
) : (GoodsSubCombinationRecord) -> Unit {

    override fun invoke(record: GoodsSubCombinationRecord) {
        record.minGoodsCount = num.first
        record.maxGoodsCount = num.second
    }

}

/*
 * Heads one group of a combination at level 0. It holds the SubContent options chosen in that
 * group and the group's goods-count limits.
 */
package com.belnevan.ihk.goods.bean

import kotlin.ranges.coerceAtLeast

data class SubTitle(
    val position: Int,//第几个子集
    val name: String,
    val contents: List<SubContent>,//选择的几个值
    val data: GoodsSubCombinationRecord,//属于哪个组合
    var maxGoodsCount: Int = 1,
    var minGoodsCount: Int = 1,
) : Sub {

    /**
     * The result never drops below 1, even if the setter stored zero or a negative value.
     */
    fun maxGoodsCount(): Int = maxGoodsCount.coerceAtLeast(1)

    fun maxGoodsCount(value: Int) {
        maxGoodsCount = value
    }

    override fun level(): Int = 0
}

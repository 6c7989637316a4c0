/*
 * Groups GoodsBean items under one typeId and typeName, with a count and loadMore flag.
 */
package com.belnevan.ihk.sdk.model.combos

data class SelectEventGoodsBean(
        val typeId: Long,
        val typeName: String,
        val goodsBeans: MutableList<GoodsBean>,
        var goodsCount: Int,
        var loadMore: Boolean = false
)

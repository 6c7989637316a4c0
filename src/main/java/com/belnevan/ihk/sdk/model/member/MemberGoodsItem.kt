/*
 * Wraps an optional MemberGoodsBean as a clonable grouped-list row, either a header or an item,
 * built through BaseGroupedItem.
 */
package com.belnevan.ihk.sdk.model.member

import com.belnevan.ihk.sdk.weidget.recyclerview.bean.BaseGroupedItem

/**
 * The base gets isHeader and allSelect as they were at construction, so later changes here don't
 * reach it.
 */
data class MemberGoodsItem(
    val info: MemberGoodsBean?,
    val seq: Int,
    val typeId: Long,
    val typeName: String,
    var isHeader: Boolean = false,
    var allSelect: Boolean = false,
    val goodsModel: Int
) : BaseGroupedItem<MemberGoodsBean>(
    isHeader, typeName, goodsModel, allSelect, info
), Cloneable {
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }
}

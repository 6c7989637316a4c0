/*
 * Groups GoodsContent2 items, derives group check states from their isCheck codes, and supplies a
 * DiffUtil callback keyed on id.
 */
package com.belnevan.ihk.store.model

import androidx.recyclerview.widget.DiffUtil
import com.belvazo.merchant.common.status.OnCheckStatus

/**
 * 商品分组2
 */
data class GoodsType2 (
    val goodsVOList:List<GoodsContent2>,
    val id:Long,
    val typeName:String
):OnCheckStatus {

    /**
     * True only if every item's isCheck is 2.
     */
    val isAllCheck2:Boolean
    get() = goodsVOList.all { it.isCheck == 2 }

    /**
     * A mix of 1 and 2 counts as all checked.
     */
    val isAllCheck:Boolean
    get() = goodsVOList.all { it.isCheck != 0 }

    /**
     * Declared in the body, so equals and the diff callback ignore it.
     */
    override var checkedStatus: Boolean = false

    override fun toggleCheckStatus() {
        checkedStatus = !checkedStatus
    }

}

val GOODS_TYPE_ITEM_CALLBACK = object : DiffUtil.ItemCallback<GoodsType2>() {
    override fun areItemsTheSame(oldItem: GoodsType2, newItem: GoodsType2) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: GoodsType2, newItem: GoodsType2) = oldItem == newItem
}

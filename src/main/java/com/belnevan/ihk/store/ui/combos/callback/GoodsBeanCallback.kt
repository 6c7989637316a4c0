/*
 * Lets DiffUtil compare GoodsBean lists, with equals deciding whether a matched row is rebound.
 */
package com.belnevan.ihk.store.ui.combos.callback

import androidx.recyclerview.widget.DiffUtil
import com.belnevan.ihk.sdk.model.combos.GoodsBean

class GoodsBeanCallback : DiffUtil.ItemCallback<GoodsBean>() {
    /**
     * An item counts as the same only when typeId and goodsId both match, so equal goodsId under
     * another typeId is a separate row.
     */
    override fun areItemsTheSame(oldItem: GoodsBean, newItem: GoodsBean) =
        (oldItem.typeId == newItem.typeId && oldItem.goodsId == newItem.goodsId)

    override fun areContentsTheSame(oldItem: GoodsBean, newItem: GoodsBean) =
        oldItem == newItem
}

package com.belnevan.ihk.goods.ui.callback

import androidx.recyclerview.widget.DiffUtil
import com.belnevan.ihk.goods.model.GoodsDetail

class GoodsDetailCallback : DiffUtil.ItemCallback<GoodsDetail>() {

    /**
     * Goods with the same id are the same item; any other difference found by equals rebinds it.
     */
    override fun areItemsTheSame(oldItem: GoodsDetail, newItem: GoodsDetail): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: GoodsDetail, newItem: GoodsDetail): Boolean {
        return oldItem == newItem
    }
}

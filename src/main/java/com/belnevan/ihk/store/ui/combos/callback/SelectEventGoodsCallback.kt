/*
 * DiffUtil rule for event goods lists: rows sharing typeId count as one item, and that item is
 * redrawn only when the old and new beans differ by equals.
 */
package com.belnevan.ihk.store.ui.combos.callback

import androidx.recyclerview.widget.DiffUtil
import com.belnevan.ihk.sdk.model.combos.SelectEventGoodsBean

class SelectEventGoodsCallback : DiffUtil.ItemCallback<SelectEventGoodsBean>() {
    /**
     * Goods rows with the same typeId are treated as moved or changed, not replaced.
     */
    override fun areItemsTheSame(oldItem: SelectEventGoodsBean, newItem: SelectEventGoodsBean) =
        oldItem.typeId == newItem.typeId

    override fun areContentsTheSame(oldItem: SelectEventGoodsBean, newItem: SelectEventGoodsBean) =
        oldItem == newItem
}

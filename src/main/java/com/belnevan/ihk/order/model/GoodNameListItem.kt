/*
 * Holds goods names and ids, each as one String, with a DiffUtil callback for list updates.
 */
package com.belnevan.ihk.order.model

import androidx.recyclerview.widget.DiffUtil

data class GoodNameListItem(
    val goodsNameList: String,
    val goodsIdList: String
)

val goodNameListItemDiffCallback = object : DiffUtil.ItemCallback<GoodNameListItem>() {
    override fun areItemsTheSame(oldItem: GoodNameListItem, newItem: GoodNameListItem): Boolean {
        // Identity rests on goodsIdList alone, so an entry with the same ids but new names is
        // updated in place.
        return oldItem.goodsIdList == newItem.goodsIdList
    }

    override fun areContentsTheSame(oldItem: GoodNameListItem, newItem: GoodNameListItem): Boolean {
        // Compares both fields through data class equality.
        return oldItem == newItem
    }
}

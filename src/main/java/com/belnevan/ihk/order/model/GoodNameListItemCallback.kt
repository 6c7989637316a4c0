package com.belnevan.ihk.order.model

import androidx.recyclerview.widget.DiffUtil

val goodNameListItemDiffCallback = object : DiffUtil.ItemCallback<GoodNameListItem>() {
    override fun areItemsTheSame(oldItem: GoodNameListItem, newItem: GoodNameListItem) = oldItem.goodsIdList == newItem.goodsIdList
    override fun areContentsTheSame(oldItem: GoodNameListItem, newItem: GoodNameListItem) = oldItem == newItem
}

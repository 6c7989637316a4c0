package com.belnevan.ihk.order.model

import androidx.recyclerview.widget.DiffUtil

val ORDER_BEAN_ITEM_CALLBACK = object : DiffUtil.ItemCallback<OrderBean>() {
    override fun areItemsTheSame(oldItem: OrderBean, newItem: OrderBean) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: OrderBean, newItem: OrderBean) = oldItem == newItem
}

/*
 * Provides the DiffUtil callback a RecyclerView list adapter uses to compare OrderFilterItem rows.
 * @file:JvmName fixes the Java class holding it as OrderFilterItemKt.
 */
@file:JvmName("OrderFilterItemKt")

package com.belnevan.ihk.order.model

import androidx.recyclerview.widget.DiffUtil

val ORDER_FILTER_ITEM_ITEM_CALLBACK: DiffUtil.ItemCallback<OrderFilterItem> = object : DiffUtil.ItemCallback<OrderFilterItem>() {
    override fun areItemsTheSame(
        oldItem: OrderFilterItem,
        newItem: OrderFilterItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: OrderFilterItem,
        newItem: OrderFilterItem
    ): Boolean {
        return oldItem.code == newItem.code
    }
}
